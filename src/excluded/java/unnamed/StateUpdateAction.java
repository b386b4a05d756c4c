/*
 * Applies one of three changes to a TextNode chosen by kind, with the input's type fixed by that
 * branch. Kind 0 reads the node's layout cache and restyled colour to build a layout result and
 * appends it to a caller-supplied list. Kind 1 stores a substitution string, either updating the
 * existing SubstitutionState and its ParagraphCache or creating both. The other kind only flips
 * the substitution's showing flag. Kind 1 and the other kind change the node's substitution field
 * and then run dispatch, measurement invalidation and draw invalidation in that order, the same
 * sequence ActionSupplier kind 2 runs after clearing that field.
 */
package unnamed;

import androidx.compose.ui.node.LayoutModifierNodeKt;
import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 adds a layout result to a list, kind 1 sets substitution text, and any other kind sets
 * the substitution's showing flag.
 */
public final class StateUpdateAction implements Function1 {
    /**
     * The node every branch reads, and whose substitution field kind 1 and the default branch
     * change.
     */
    public final TextNode textFieldState;
    /**
     * Any value other than 0 or 1 selects the default branch.
     */
    public final int kind;

    public StateUpdateAction(TextNode state, int kind) {
        this.textFieldState = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0: {
                // input must be a mutable List. A result is added only when the layout cache has a
                // direction, density, paragraph and intrinsics, and the return value tells whether
                // one was added.
                List list = (List) input;
                ParagraphCache layout = textFieldState.getLayoutCache();
                TextStyleSpec origStyle = textFieldState.style;
                ColorSource highlightState = this.textFieldState.colorOverride;
                // Without a colorOverride, the copied style takes Color.Unspecified as its colour.
                TextStyleSpec style = TextStyleSpec.copyWith(origStyle, highlightState != null ? highlightState.getColor() : ComposeBridges.unspecifiedColor(), 0L, null, 0L, 0, 0L, 16777214);
                LayoutDirection layoutDirection = layout.layoutDirection;
                SellEventHandler layoutResult = null;
                if (layoutDirection != null) {
                    DensityInfo density = layout.density;
                    if (density != null) {
                        AnnotatedText multiParagraphIntrinsics = new AnnotatedText(layout.text);
                        if (layout.paragraph != null && layout.intrinsics != null) {
                            // The mask clears bits 2 through 32 of the cached constraints and
                            // keeps bits 0, 1 and 33 upward. For example, constraints 0x7 become
                            // 0x3.
                            long j = layout.constraints & ~0x1fffffffcL;
                            boolean z = layout.softWrap;
                            int i = layout.maxLines;
                            FontResolver fontResolver = layout.fontResolver;
                            // The same empty list is given to both objects built below.
                            EmptyList list2 = EmptyList.INSTANCE;
                            LayoutInput mpi2 = new LayoutInput(multiParagraphIntrinsics, style, list2, layout.overflow, z, i, density, layoutDirection, fontResolver, j);
                            ViewModelDelegate owLayoutIntrinsics = new ViewModelDelegate(multiParagraphIntrinsics, density, fontResolver, style, list2, z);
                            // Built from the intrinsics object just made, the masked constraints
                            // and the cache's overflow and maxLines.
                            vk3 textLayoutResult = new vk3(owLayoutIntrinsics, j, layout.overflow, layout.maxLines);
                            long j2 = layout.size;
                            // The cached size goes in unchanged alongside the two objects built
                            // above.
                            layoutResult = new SellEventHandler(mpi2, textLayoutResult, j2);
                        }
                    }
                }
                if (layoutResult != null) {
                    list.add(layoutResult);
                }
                // The Boolean is boxed, so the caller receives a Boolean object.
                return layoutResult != null;
            }
            case 1: {
                // Only the plain text string of the input is used. Its annotations are ignored.
                AnnotatedText text = (AnnotatedText) input;
                String groupId = text.text;
                SubstitutionState currentTextFieldValue = this.textFieldState.substitution;
                if (currentTextFieldValue != null) {
                    // Unchanged text updates nothing, yet the dispatch and invalidation below
                    // still run and true is returned.
                    if (!Intrinsics.areEqual(groupId, currentTextFieldValue.substitution)) {
                        currentTextFieldValue.substitution = groupId;
                        // With no layout cache, only the substitution string changes.
                        ParagraphCache textDelegate = currentTextFieldValue.layoutCache;
                        if (textDelegate != null) {
                            TextStyleSpec style2 = this.textFieldState.style;
                            FontResolver placeholderStyleSpan = this.textFieldState.fontResolver;
                            int maxLines = this.textFieldState.maxLines;
                            boolean softWrap = this.textFieldState.softWrap;
                            int overflow = this.textFieldState.overflow;
                            int minLines = this.textFieldState.minLines;
                            // The node's current style, font resolver and line settings are copied
                            // in with the new text, so the cache reflects any that changed since
                            // it was built.
                            textDelegate.text = groupId;
                            textDelegate.style = style2;
                            textDelegate.fontResolver = placeholderStyleSpan;
                            textDelegate.maxLines = maxLines;
                            textDelegate.softWrap = softWrap;
                            textDelegate.overflow = overflow;
                            textDelegate.minLines = minLines;
                            // The old flags move up two bits, then 2 is set. For example, flags 1
                            // becomes 6.
                            textDelegate.flags = textDelegate.flags << 2 | 2L;
                            // markDirty runs only after every field and the flags are set.
                            textDelegate.markDirty();
                        }
                    }
                } else {
                    // create a new instance with the provided groupId
                    SubstitutionState ourVal = new SubstitutionState(this.textFieldState.text, groupId);
                    TextStyleSpec style2 = this.textFieldState.style;
                    FontResolver placeholderStyleSpan = this.textFieldState.fontResolver;
                    int maxLines = this.textFieldState.maxLines;
                    boolean softWrap = this.textFieldState.softWrap;
                    int overflow = this.textFieldState.overflow;
                    int minLines = this.textFieldState.minLines;
                    ParagraphCache textDelegate = new ParagraphCache(groupId, style2, placeholderStyleSpan, maxLines, softWrap, overflow, minLines);
                    // The new cache takes its density from the node's main layout cache, so
                    // getLayoutCache must already be usable here.
                    DensityInfo density = this.textFieldState.getLayoutCache().density;
                    textDelegate.setDensity(density);
                    ourVal.layoutCache = textDelegate;
                    // Once this is set, later kind 1 calls take the update path above instead of
                    // creating a new state.
                    this.textFieldState.substitution = ourVal;
                }
                // This sequence runs on both the update and the create paths, so true is always
                // returned from this branch.
                WebViewProviderLoader.dispatch(this.textFieldState);
                LayoutModifierNodeKt.invalidateMeasurement(this.textFieldState);
                DrawModifierNodeKt.invalidateDraw(this.textFieldState);
                return true;
            }
            default: {
                // input must be a non-null Boolean. Without a substitution, nothing is invalidated
                // and false is returned.
                boolean measureInputs = (boolean) input;
                SubstitutionState currentTextFieldValue = this.textFieldState.substitution;
                if (currentTextFieldValue != null) {
                    // The flag is stored even when it already has this value, and the invalidation
                    // below still runs.
                    currentTextFieldValue.showing = measureInputs;
                    WebViewProviderLoader.dispatch(this.textFieldState);
                    LayoutModifierNodeKt.invalidateMeasurement(this.textFieldState);
                    DrawModifierNodeKt.invalidateDraw(this.textFieldState);
                    return true;
                } else {
                    return false;
                }
            }
        }
    }
}
