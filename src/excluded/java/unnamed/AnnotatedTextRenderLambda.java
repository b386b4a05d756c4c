/*
 * Stores every argument of one ItemAdder.renderAnnotatedText call so that call can be made again
 * later with a new Composer. invoke passes the stored values through in the same order, inserting
 * the Composer after layoutCallback. It turns the two stored flag words into new ones with
 * ChangedFlags.update and always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class AnnotatedTextRenderLambda implements Invokable2 {
    public final UiModifier modifier;
    public final AnnotatedText annotatedText;
    public final Function1 callback;
    public final boolean softWrap;
    public final Map inlineContent;
    public final ReviewStore reviewStore;
    public final int overflow;
    public final boolean enabled;
    public final int maxLines;
    public final int minLines;
    public final TextStyleProvider textStyleProvider;
    public final SelectionState selectionState;
    public final Function1 layoutCallback;
    /**
     * Both flag words are kept exactly as the constructor received them and are only run through
     * ChangedFlags.update when invoke is called.
     */
    public final int changed;
    public final int changedDefaults;

    /**
     * The parameter order matches the renderAnnotatedText argument order, with the Composer left
     * out, so both lists must change together.
     */
    public AnnotatedTextRenderLambda(UiModifier modifier, AnnotatedText annotatedText, Function1 callback, boolean softWrap, Map inlineContent, ReviewStore reviewStore, int overflow, boolean enabled, int maxLines, int minLines, TextStyleProvider textStyleProvider, SelectionState selectionState, Function1 layoutCallback, int changed,
            int changedDefaults) {
        this.modifier = modifier;
        this.annotatedText = annotatedText;
        this.callback = callback;
        this.softWrap = softWrap;
        this.inlineContent = inlineContent;
        this.reviewStore = reviewStore;
        this.overflow = overflow;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.textStyleProvider = textStyleProvider;
        this.selectionState = selectionState;
        this.layoutCallback = layoutCallback;
        this.changed = changed;
        this.changedDefaults = changedDefaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a non-null Integer, whose value is otherwise not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only changed gets bit 0 set before the update; changedDefaults is updated as it is.
        int changedFlags = ChangedFlags.update(this.changed | 1);
        int defaultFlags = ChangedFlags.update(this.changedDefaults);
        ItemAdder.renderAnnotatedText(this.modifier, this.annotatedText, this.callback, this.softWrap, this.inlineContent, this.reviewStore, this.overflow, this.enabled, this.maxLines, this.minLines, this.textStyleProvider, this.selectionState, this.layoutCallback, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
