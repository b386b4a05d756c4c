package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bravito.cloopy.R;

import com.jalvaren.obvario.ui.components.UiComponentsKt;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

import net.obvario.clupy.common.composable.ClupyTooltipBoxContent;
import net.obvario.clupy.model.AcademyCoachModel;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.MonotonicFrameClock;

// Library code that R8 merged into ComponentUtils, split out verbatim: it does not compile against the
// libraries the build uses, and no job calls it.
// EmptyStateView, BalloonTooltip, TitledContent, LabelText, AcademyCoachCard and CalendarLabel are the app's own
// composables, and runWhenPopulated, refreshList, createGridLayoutManager and setDefaultItemAnimator its own list
// helpers, written against renamed names; nothing in the build calls them under these names.
public final class ComponentUtilsLibraryCopies {

    /**
     * Volatile, so a value written by one thread is visible to reads on other threads without
     * extra locking.
     */
    public static volatile DataCollectionController sharedPreferenceCache;

    /**
     * Compose lambda built once with a fixed group key and tracking turned off, wrapping the first
     * context-menu content variant.
     */
    public static final ComposableLambdaImpl defaultMenuContent = new ComposableLambdaImpl(636288403, false, new ContextMenuContent(0));

    /**
     * DefaultContextMenuHost passes this lambda to rememberContextMenuProvider as its menu
     * content.
     */
    public static final ComposableLambdaImpl fallbackMenuContent = new ComposableLambdaImpl(-1357803046, false, new ContextMenuContent(1));

    public static final DefaultCallback defaultCallback = new DefaultCallback(2);

    public static final DefaultFactory defaultFactory = new DefaultFactory(25);

    public static final DefaultHandler defaultHandler = new DefaultHandler(2);

    public ImmediateResult createDefaultView(Context context, Object input) {
        return null;
    }

    /**
     * Always throws; the reflective failure becomes the cause of a RuntimeException whose message
     * names the class, so stack traces keep the original error.
     */
    public static void throwInstantiationError(
            Class<?> clazz, ReflectiveOperationException e) {
        throw new RuntimeException(
                MessageFormats.appendClass(clazz, "Unable to instantiate GlideModule implementation for "), e);
    }

    // State that never compares equal, so every write triggers observers.
    public static RangeLabelSource createTriggerState() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Unit.INSTANCE, ComposeConstants.neverEqualPolicy);
    }

    /**
     * The lambda-backed element is appended after the receiver's existing chain, so the receiver's
     * elements come first.
     */
    public static UiModifier thenElement(UiModifier modifier, TernaryAction block) {
        return modifier.then(new LambdaModifierElement(block));
    }

    public static void checkStyleAttributes(Context context, int[] attrs, String requiredTheme) {
        // Resolved against the context's theme alone, with no AttributeSet, so each index i
        // reports whether the theme itself defines attrs[i].
        TypedArray styleArray = context.obtainStyledAttributes(attrs);
        for (int i = 0; i < attrs.length; i++) {
            // One missing attribute is enough. For example, with three attrs and index 1 unset,
            // the loop reports at i = 1 and never looks at index 2.
            if (!styleArray.hasValue(i)) {
                // The array is recycled before reporting, so it goes back to the pool even if the
                // reporter throws.
                styleArray.recycle();
                String message2 = CallbackExecutor.concat3("The style on this component requires your app theme to be ", requiredTheme, " (or a descendant).");
                ErrorReporter.reportStateError(message2);
                return;
            }
        }
        // Reached only when every attribute resolved, which includes an empty attrs array.
        styleArray.recycle();
    }

    public static final UiModifier resolveClickableModifier(Composer composer, UiModifier modifier) {

        // Fast path: if any element matches the predicate, the modifier is returned unchanged and
        // no replace group is opened.
        if (modifier.any(new ActionFunction2(17))) {
            return modifier;
        }
        composer.startReplaceGroup(1219399079);
        // Folds every element into a new chain that starts from the empty Modifier.Companion, and
        // a composer-aware lambda decides what each element becomes; the replace group keeps these
        // slots apart from the fast path.
        UiModifier resolvedModifier = (UiModifier) modifier.fold(new DispatchingLambda(composer, 22), Modifier.Companion);
        composer.endReplaceGroup();
        return resolvedModifier;
    }

    public static final UiModifier resolveClickableModifierForCaller(Composer composer,
                                                                    UiModifier modifier) {
        // The extra replaceable group gives callers a stable group around the resolution,
        // whichever path resolveClickableModifier takes.
        composer.startReplaceableGroup(439770924);
        UiModifier resolvedModifier = resolveClickableModifier(composer, modifier);
        composer.endReplaceGroup();
        return resolvedModifier;
    }

    public static StyleWrapper obtainValidatedStyleWrapper(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes, int... textAppearanceResIds) {
        // Both checks run before any value is read, so a theme problem is reported before the
        // attributes are used; the TypedArray placed in the wrapper is not recycled here.
        validateThemeAttributes(context, set, defStyleAttr, defStyleRes);
        validateTextAppearance(context, set, attrs, defStyleAttr, defStyleRes, textAppearanceResIds);
        TypedArray a = context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes);
        return new StyleWrapper(context, a);
    }

    public static void validateTextAppearance(
            Context context,
            AttributeSet set,
            int[] attrs,
            int defStyleAttr,
            int defStyleRes,
            int... textAppearanceResIds) {

        TypedArray appearance =
                context.obtainStyledAttributes(
                        set, StyleableAttrs.COMPONENT_STYLEABLE, defStyleAttr, defStyleRes);
        // Index 2 of the component styleable is a flag; when it is false no text appearance is
        // required, and the method recycles and returns.
        boolean labelEnabled = appearance.getBoolean(2, false);

        if (!labelEnabled) {
            appearance.recycle();
            return;
        }

        boolean textAppearance = false;
        // The labelled block lets a single break leave both the loop and the branch, with
        // textAppearance still false and the inner array already recycled.
        check:
        {
            // With explicit ids, every one must resolve. For example, with ids {3, 5}, if index 5
            // of the attrs array has no resource it yields -1 and fails the check even though 3
            // passed.
            if (textAppearanceResIds.length != 0) {
                TypedArray array = context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes);
                for (int id : textAppearanceResIds) {
                    // Each id is used as an index into the TypedArray built from attrs, not as a
                    // resource id.
                    if (array.getResourceId(id, -1) == -1) {
                        array.recycle();
                        break check;
                    }
                }
                array.recycle();
                textAppearance = true;
            } else {
                // Without ids, index 0 of the component styleable must hold a resource.
                if (appearance.getResourceId(0, -1) != -1) {
                    textAppearance = true;
                }
            }
        }

        // Recycled on every path before any report is made.
        appearance.recycle();
        if (textAppearance) {
            return;
        }

        ErrorReporter.reportStateError("This component requires that you specify a valid "
                + "TextAppearance attribute. Update your app theme to inherit from "
                + "" + (String)"Theme.MaterialComponents"
                + " (or a descendant).");
    }

    public static void validateThemeAttributes(
            Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
        TypedArray a =
                context.obtainStyledAttributes(
                        set, StyleableAttrs.COMPONENT_STYLEABLE, defStyleAttr, defStyleRes);
        // Index 1 of the component styleable decides whether the stricter theme check applies.
        boolean requiresMaterialTheme =
                a.getBoolean(1, false);
        a.recycle();

        if (requiresMaterialTheme) {
            TypedValue isMaterialThemeValue = new TypedValue();
            // With resolveRefs set to true, resolveAttribute follows references through to the
            // final value.
            boolean isMaterialThemeAttrPresent =
                    context
                            .getTheme()
                            .resolveAttribute(R.attr.isMaterialTheme, isMaterialThemeValue, true);
            // The theme fails when the attribute is absent or is a boolean set to false; a value
            // of any other type counts as present.
            boolean isMaterialThemeMissingOrFalse =
                    !isMaterialThemeAttrPresent
                            || isMaterialThemeValue.type == TypedValue.TYPE_INT_BOOLEAN
                            && isMaterialThemeValue.data == 0;

            if (isMaterialThemeMissingOrFalse) {
                // Only a failing theme reaches this check, so a theme that declares the attribute
                // as true skips it.
                checkStyleAttributes(context, colorPrimaryVariantAttrs, "Theme.MaterialComponents");
            }
        }

        // Runs for every caller, whether or not the flag was set.
        checkStyleAttributes(context, colorPrimaryAttrs, "Theme.AppCompat");
    }

    public static final void EmptyStateView(Action action, String title, boolean iconOnly, Composer composer, int flags, int defaults) {
        // Restart group: endRestartGroup returns a scope, and the lambda registered on it
        // re-invokes this function with the values captured below.
        composer.startRestartGroup(-828973677);
        // Bit 1 of defaults marks the action as omitted and bit 4 marks iconOnly as omitted.
        int actionDefault = defaults & 1;
        int dirty;
        Action currentAction;
        if (actionDefault != 0) {
            dirty = flags | 6;
            currentAction = action;
        } else {
            currentAction = action;
            // changedInstance compares by identity; 4 records a new value and 2 an unchanged one,
            // and the result is merged into the caller's flags.
            dirty = (composer.changedInstance(action) ? 4 : 2) | flags;
        }
        int dirtyWithTitle = dirty | 0x10;
        int iconOnlyDefault = defaults & 4;
        if (iconOnlyDefault != 0) {
            dirtyWithTitle = dirty | 0x190;
        } else if ((flags & 0x180) == 0) {
            dirtyWithTitle |= composer.changed(iconOnly) ? 256 : 128;
        }
        String currentTitle;
        // shouldExecute runs the body unless the collected bits show nothing changed and skipping
        // is allowed; otherwise the output stored earlier is reused.
        if (composer.shouldExecute((dirtyWithTitle & 0x93) != 146, dirtyWithTitle & 1)) {
            composer.startDefaults();
            int finalDirty;
            // Flag bit 1 together with valid defaults means the defaults were computed on an
            // earlier pass, so the default block is skipped.
            if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                finalDirty = dirtyWithTitle & ~0x70;
                currentTitle = title;
            } else {
                if (actionDefault != 0) {
                    // The default action is remembered, so the same lambda instance returns on
                    // every recomposition and changedInstance does not see a new value each time.
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new DefaultValueLambda(1);
                        composer.updateRememberedValue(remembered);
                    }
                    currentAction = (Action) remembered;
                }
                currentTitle = ComposeResources.stringResource(R.string.empty_state_error_message_default, composer);
                finalDirty = dirtyWithTitle & ~0x70;
                if (iconOnlyDefault != 0) {
                    // An omitted iconOnly defaults to true.
                    iconOnly = true;
                }
            }
            composer.endDefaults();
            String actionLabel = ComposeResources.stringResource(2132018336, composer);
            Scheduler shapesLocal = AppTheme.shapesLocal;
            ((ShapeTokens) composer.consume(shapesLocal)).getClass();
            // The title style copies the body style and changes only its colour to the secondary
            // text colour.
            TextStyles titleStyle = TextStyles.copy(ShapeTokens.current().body, ((ClupyColors) composer.consume(AppTheme.typographyLocal)).textSecondary, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            ((ShapeTokens) composer.consume(shapesLocal)).getClass();
            TextStyles captionStyle = ShapeTokens.current().caption;
            // Delegates to the shared empty-state composable with a fixed drawable and size
            // argument; the flag word is repacked from finalDirty so the action and iconOnly bits
            // move to the callee's parameter slots.
            UiComponentsKt.EmptyStateView(R.drawable.ic_empty_state, 300.0f, currentTitle, titleStyle, currentAction, iconOnly, actionLabel, null, captionStyle, composer,
                    ((finalDirty << 15) & 0x70000) | 0x180 | ((finalDirty << 12) & 0x380000), 257);
        } else {
            composer.skipToGroupEnd();
            currentTitle = title;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the resolved action, title and iconOnly, so when only
            // this scope recomposes it reuses them.
            scope.updateScope(new EmptyStateRecomposer(currentAction, currentTitle, iconOnly, flags, defaults));
        }
    }

    public static final void BalloonTooltip(UiModifier modifier, BinaryAction content, ComposableLambdaImpl balloonContent, Composer composer, int flags) {
        composer.startRestartGroup(1383186878);
        int dirty = flags | (composer.changed(modifier) ? 4 : 2);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                // Remembered once per call site. The state starts as null under structural
                // equality, so writing an equal value does not notify readers, and the tooltip box
                // content shares it.
                remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            RangeLabelSource mutableState = (RangeLabelSource) remembered;
            Scheduler colorsLocal = AppTheme.typographyLocal;
            long backgroundColor = ((ClupyColors) composer.consume(colorsLocal)).getMTonePrimaryToneN6();
            long accentColor = ((ClupyColors) composer.consume(colorsLocal)).accent;
            // The non-short-circuit | makes both changed calls run on every pass. Each one records
            // its value in the slot table, and skipping the second would shift the slots read
            // afterwards.
            boolean colorsChanged = composer.changed(backgroundColor) | composer.changed(accentColor);
            Object rememberedConfigurator = composer.rememberedValue();
            // The configurator is rebuilt on the first pass or when either colour changes;
            // otherwise the remembered one is reused.
            if (colorsChanged || rememberedConfigurator == empty) {
                rememberedConfigurator = new BalloonConfigurator(backgroundColor, accentColor);
                composer.updateRememberedValue(rememberedConfigurator);
            }
            // The configurator feeds a remembered balloon position, and balloonContent together
            // with the shared state becomes the tooltip body; dirty supplies only the modifier's
            // change bits.
            com.skydoves.balloon.compose.c.a(modifier, FaceRenderer.rememberBalloonPosition(null, (UnaryAction) rememberedConfigurator, composer, 3), content,
                    ComposableLambdaHelper.rememberComposableLambda(118216775, new ClupyTooltipBoxContent(balloonContent, mutableState), composer), composer, (dirty & 14) | 27648);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScoutReportLambda(modifier, content, balloonContent, flags, 17));
        }
    }

    public static final void TitledContent(UiModifier modifier, String title, ComposableLambdaImpl balloonContent, Composer composer, int flags) {
        composer.startRestartGroup(-170277440);
        int dirty = (composer.changed(modifier) ? 4 : 2) | flags | (composer.changed(title) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The title is wrapped in a remembered text lambda that becomes the anchor content.
            // Only the modifier's bits come from dirty, and the rest of the flag word is a fixed
            // constant.
            BalloonTooltip(modifier, ComposableLambdaHelper.rememberComposableLambda(1843179343, new TextLambda(title, 6), composer), balloonContent, composer, (dirty & 14) | 432);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScoutReportLambda(modifier, title, balloonContent, flags, 16));
        }
    }

    public static final void LabelText(int flags, int defaults, Composer composer, UiModifier modifier, String text) {
        composer.startRestartGroup(-279699996);
        int dirty;
        // When the caller's flags already carry bits for text, they are used as given; otherwise
        // changed(text) decides.
        if ((flags & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        int modifierDefault = defaults & 2;
        // Bit 2 of defaults means the modifier was omitted, and the empty Modifier.Companion is
        // used in its place.
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((flags & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        UiModifier currentModifier;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            } else {
                currentModifier = modifier;
            }
            ((ShapeTokens) composer.consume(AppTheme.shapesLocal)).getClass();
            TextStyles labelStyle = ShapeTokens.current().label;
            // The text is drawn in the label style and the primary text colour; dirty & 0x7e
            // passes on the bits collected for text and modifier.
            TextComposables.Text(text, currentModifier, ((ClupyColors) composer.consume(AppTheme.typographyLocal)).textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    labelStyle, composer, dirty & 0x7e, 0, 65528);
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures currentModifier, so a restart keeps the resolved default instead of the raw
            // argument.
            scope.updateScope(new LabelTextRestarter(text, currentModifier, flags, defaults));
        }
    }

    public static final void AcademyCoachCard(AcademyCoachModel model, UnaryAction onClick, Composer composer, int flags) {
        composer.startRestartGroup(-382254475);
        int dirty;
        if ((flags & 6) == 0) {
            // Flag bit 8 selects identity comparison for the model; otherwise changed compares the
            // model with equals.
            dirty = (((flags & 8) == 0 ? composer.changed(model) : composer.changedInstance(model)) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ((CornerTokens) composer.consume(AppTheme.cornersLocal)).getClass();
            CornerShape shape = CornerTokens.DEFAULT.medium;
            IntrinsicSize size = IntrinsicSize.Min;
            // The card fills the maximum width and uses the medium corner shape; its content
            // lambda is remembered by key so that model and onClick reach the card body.
            CardComposables.Card(100663302, 246, 0L, 0L, null, null, composer, SizeModifiers.fillMaxWidth(Modifier.Companion), shape,
                    ComposableLambdaHelper.rememberComposableLambda(577371651, new CoachCardContent(0, model, onClick), composer), false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambda(model, onClick, flags, 2));
        }
    }

    public static final void CalendarLabel(String text, UiModifier modifier, Composer composer, int flags) {
        composer.startRestartGroup(-2062751852);
        // The drawable id is a constant, so after the first pass its changed check always records
        // the same value.
        int dirty = (composer.changed(R.drawable.ic_club_calendar) ? 4 : 2) | flags | (composer.changed(text) ? 32 : 16);
        int dirtyWithModifier = (flags & 0x180) == 0 ? dirty | (composer.changed(modifier) ? 256 : 128) : dirty;
        if (composer.shouldExecute((dirtyWithModifier & 0x93) != 146, dirtyWithModifier & 1)) {
            // Builds the row node by hand: children are laid out from the start edge and centred
            // vertically.
            VerticalAlignment alignment = ComposeConstants.centerVertically;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
            long keyHash = composer.getCompoundKeyHash();
            // Folds the 64-bit hash into an int by XOR of its high and low halves. For example,
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            UiModifier resolvedModifier = resolveClickableModifierForCaller(composer, modifier);
            composer.startReusableNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused and its properties are set again.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // The measure policy, locals and key hash are set before commit, and the modifier is
            // applied after it.
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localValues);
            Integer hash = compositeKeyHash;
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
            NodeUpdater.commit(composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, resolvedModifier);
            // dirtyWithModifier & 0xe passes the bits recorded for the drawable id on to
            // painterResource.
            IconComposables.Icon(PainterResources.painterResource(R.drawable.ic_club_calendar, dirtyWithModifier & 0xe, composer), "icon", null, null, null, 0.0F, null, composer, 56, 124);
            ((SpacingTokens) composer.consume(AppTheme.spacingLocal)).getClass();
            // dirtyWithModifier >> 3 & 0xe moves the text bits into the first parameter slot of
            // LabelText, which gets a padded modifier instead of the caller's.
            LabelText(dirtyWithModifier >> 3 & 0xe, 0, composer, PaddingModifiers.padding(Modifier.Companion, 4.0F, 0.0F, 0.0F, 0.0F, 14), text);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambda(text, modifier, flags, 3));
        }
    }

    public static final void ContextMenuHost(UiModifier modifier, androidx.compose.runtime.ProvidableCompositionLocal providerLocal, ComposableLambdaImpl content, Composer composer,
                                             int flags) {
        composer.startRestartGroup(-714464401);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changed(providerLocal) ? 32 : 16;
        }
        int menuFlags = flags & 0x180;
        // The menu content comes from the field on ComponentUtils, not from this class; its change
        // bit is recorded only when the caller left bits 0x180 clear.
        ComposableLambdaImpl menuContent = ComponentUtils.defaultMenuContent;
        if (menuFlags == 0) {
            dirty |= composer.changedInstance(menuContent) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                // The never-equal policy makes every write notify readers, even a write of the
                // same value.
                remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, ComposeConstants.neverEqualPolicy);
                composer.updateRememberedValue(remembered);
            }
            RangeLabelSource menuState = (RangeLabelSource) remembered;
            // dirty >> 6 & 0xe shifts the menu content bits into the first parameter slot of
            // rememberContextMenuProvider.
            androidx.compose.foundation.text.contextmenu.provider.a provider = rememberContextMenuProvider(menuContent, composer, dirty >> 6 & 0xe);
            // The provider is published through the caller's composition local, and the content
            // lambda receives the modifier, the state and the provider.
            CompositionLocals.provide(providerLocal.provides(provider),
                    ComposableLambdaHelper.rememberComposableLambda(274270255, new ContextMenuAreaContent(modifier, menuState, content, provider), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContextMenuRestarter(modifier, providerLocal, content, flags, 5));
        }
    }

    public static final void DefaultContextMenuHost(UiModifier modifier, ComposableLambdaImpl content, Composer composer, int flags) {
        composer.startRestartGroup(790527681);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, ComposeConstants.neverEqualPolicy);
                composer.updateRememberedValue(remembered);
            }
            RangeLabelSource menuState = (RangeLabelSource) remembered;
            // Remembered once, and it always refers to the same menuState, so it is never rebuilt.
            Object rememberedDismiss = composer.rememberedValue();
            if (rememberedDismiss == empty) {
                rememberedDismiss = new StateResetAction(menuState, 8);
                composer.updateRememberedValue(rememberedDismiss);
            }
            Action dismiss = (Action) rememberedDismiss;
            LocalHolder toolbarLocal = ToolbarProviders.localToolbar;
            // Flags 6 lead rememberContextMenuProvider to take neither change path, so changed is
            // never called on the content and the provider is built only on the first pass.
            androidx.compose.foundation.text.contextmenu.provider.a provider = rememberContextMenuProvider(fallbackMenuContent, composer, 6);
            androidx.compose.foundation.text.contextmenu.internal.a toolbar = MathUtils.rememberTextToolbar(2, dismiss, composer);
            // Installs the toolbar provider and the menu provider together, which is the pair that
            // ContextMenuContainer looks for.
            CompositionLocals.provideAll(new LocalBinding[]{ContextMenuLocals.toolbarProvider.a(toolbar), ContextMenuLocals.menuProvider.a(provider)},
                    ComposableLambdaHelper.rememberComposableLambda(1070596993, new ContextMenuScopeContent(modifier, menuState, content, provider, dismiss, 3), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContextMenuRestartLambda(modifier, content, flags, 4));
        }
    }

    public static final void ContextMenuContainer(UiModifier modifier, ComposableLambdaImpl content, Composer composer, int flags) {
        composer.startRestartGroup(155925518);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Both locals are read on every executed pass, and the branch below depends on which
            // ones are non-null.
            boolean hasMenuProvider = composer.consume(ContextMenuLocals.menuProvider) != null;
            boolean hasToolbarProvider = composer.consume(ContextMenuLocals.toolbarProvider) != null;
            if (hasMenuProvider && hasToolbarProvider) {
                // Each branch has its own replace-group key, so switching branches discards the
                // old subtree instead of reusing its slots.
                composer.startReplaceableGroup(-1977187922);
                // When both providers are present, a plain box node with top-start alignment and
                // the flag set to true hosts the content directly.
                BoxMeasurePolicy measurePolicy = BoxPolicies.boxMeasurePolicy(ComposeConstants.topStart, true);
                long keyHash = composer.getCompoundKeyHash();
                int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
                UiModifier resolvedModifier = resolveClickableModifierForCaller(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localValues);
                Integer hash = compositeKeyHash;
                ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
                NodeUpdater.commit(composer);
                ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, resolvedModifier);
                // dirty >> 3 & 0xe moves the content's bits into the first slot of the lambda
                // call.
                content.invoke(composer, dirty >> 3 & 0xe);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (hasMenuProvider) {
                composer.startReplaceableGroup(-1976997706);
                MathUtils.ContextMenuArea(modifier, content, composer, dirty & 0x7e);
                composer.endReplaceGroup();
            } else if (hasToolbarProvider) {
                composer.startReplaceableGroup(-1976846922);
                ToolbarProviders.ToolbarArea(modifier, content, composer, dirty & 0x7e);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-1976716505);
                // With neither provider present, DefaultContextMenuHost installs both, so a
                // ContextMenuContainer nested inside it finds both locals set.
                DefaultContextMenuHost(modifier, content, composer, dirty & 0x7e);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContextMenuRestartLambda(modifier, content, flags, 3));
        }
    }

    public static final void resetState(RangeLabelSource state) {
        // For a state built with the never-equal policy, as in createTriggerState, writing Unit
        // again still notifies readers.
        state.setValue(Unit.INSTANCE);
    }

    public static final float getEllipsisLeftOffset(Layout layout, int i, Paint textPaint) {
        float lineLeft = layout.getLineLeft(i);
        ThreadLocal threadLocal = TextLayoutCache.cache;
        // Only an ellipsized left-to-right line (direction 1) whose left edge is below zero needs
        // a shift; every other line gets 0.
        if (layout.getEllipsisCount(i) <= 0 || layout.getParagraphDirection(i) != 1 || lineLeft >= 0.0f) {
            return 0.0f;
        }
        // Distance from the line's left edge to the start of the ellipsis; the glyph's own width
        // is added next.
        float ellipsisOffset = layout.getPrimaryHorizontal(layout.getLineStart(i) + layout.getEllipsisStart(i)) - lineLeft;
        float measuredWidth = ellipsisOffset + textPaint.measureText("…");
        Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(i);
        // When the switch map yields 1, the leftover width is halved; any other value uses all of
        // it. For example, lineLeft -20, width 100 and measured 60 give 20 + 20 = 40 for value 1
        // and 20 + 40 = 60 otherwise. A null alignment maps to -1 and takes the second form.
        return (paragraphAlignment == null ? -1 : LayoutAlignmentMapping.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()]) == 1 ? Math.abs(lineLeft) + ((layout.getWidth() - measuredWidth) / 2.0f) : Math.abs(lineLeft) + (layout.getWidth() - measuredWidth);
    }

    public static final float getEllipsisRightOffset(Layout layout, int i, Paint textPaint) {
        ThreadLocal threadLocal = TextLayoutCache.cache;
        // Mirror case for a right-to-left line (direction -1) whose right edge goes past the
        // layout width.
        if (layout.getEllipsisCount(i) <= 0 || layout.getParagraphDirection(i) != -1 || layout.getWidth() >= layout.getLineRight(i)) {
            return 0.0f;
        }
        float ellipsisStart = layout.getPrimaryHorizontal(layout.getLineStart(i) + layout.getEllipsisStart(i));
        // The kept width runs from the ellipsis start to the line's right edge, plus the glyph.
        float measuredWidth = (layout.getLineRight(i) - ellipsisStart) + textPaint.measureText("…");
        Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(i);
        int alignment = paragraphAlignment != null ? LayoutAlignmentMapping.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()] : -1;
        // For example, width 100, lineRight 130, ellipsis start 70 and a glyph of 10 give measured
        // 70; value 1 yields -30 - 15 = -45 and any other value yields -30 - 30 = -60.
        return alignment == 1 ? (layout.getWidth() - layout.getLineRight(i)) - ((layout.getWidth() - measuredWidth) / 2.0f) : (layout.getWidth() - layout.getLineRight(i)) - (layout.getWidth() - measuredWidth);
    }

    public static void smoothScrollToPositionCentered(RecyclerView recyclerView, int position) {
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        // Does nothing while item animations are running.
        if (itemAnimator != null && itemAnimator.isRunning()) {
            return;
        }
        // -1 is RecyclerView's no-position value and is ignored.
        if (position == -1) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());

        // The target is set before position is changed below, so the smooth scroll ends on the
        // requested item.
        smoothScroller.setTargetPosition(position);

        // Layout managers that are not linear get a plain smooth scroll with no jump first.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            layoutManager.startSmoothScroll(smoothScroller);
            return;
        }

        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

        // For example, first visible 50 and target 5 give diff 45 > 10, so the jump goes to 15 and
        // the smooth scroll covers ten items. First visible 0 and target 40 give diff -40, so the
        // jump goes to 30. A diff within ten means no jump.
        int diff = firstVisibleItemPosition - position;
        final int itemsToScroll = 10;

        // Jump close to the target first so the smooth scroll stays short.
        if (diff > itemsToScroll) {
            position += itemsToScroll;
        } else if (diff < -itemsToScroll) {
            position -= itemsToScroll;
        } else {
            position = firstVisibleItemPosition;
        }

        // Jumps only when the adjusted position differs from the one already shown.
        if (position != firstVisibleItemPosition) {
            recyclerView.scrollToPosition(position);
        }

        // Posted to the view's queue, so the smooth scroll starts after the jump has been handled;
        // the runnable receives the manager and the scroller.
        recyclerView.post(new ScrollRunnable(20, layoutManager, smoothScroller));
    }

    public static void updateCardInsets(TypedHolder holder, float newCornerRadius) {
        // holder.first holds the drawing delegate and holder.second holds the configuration it
        // mirrors.
        CardDelegate cardDelegate = (CardDelegate) holder.first;
        CardConfig config = (CardConfig) holder.second;

        boolean newUseCompatPadding = config.getUseCompatPadding();
        boolean newPreventCornerOverlap = config.getPreventCornerOverlap();
        // The fields are copied and the delegate redrawn only when the radius or either flag
        // differs, so repeating a call with the same values changes nothing here.
        if (newCornerRadius != cardDelegate.cornerRadius
                || cardDelegate.useCompatPadding != newUseCompatPadding
                || cardDelegate.preventCornerOverlap != newPreventCornerOverlap) {
            cardDelegate.cornerRadius = newCornerRadius;
            cardDelegate.useCompatPadding = newUseCompatPadding;
            cardDelegate.preventCornerOverlap = newPreventCornerOverlap;
            cardDelegate.onStateChanged(null);
            cardDelegate.invalidateSelf();
        }
        // Without compat padding the bounds get zero insets on every side.
        if (!config.getUseCompatPadding()) {
            holder.setBoundsWithInsets(0, 0, 0, 0);
            return;
        }
        // Read again after the update, so the insets use the new radius.
        CardDelegate cardDelegate2 = (CardDelegate) holder.first;
        float cornerRadius = cardDelegate2.cornerRadius;
        float radius = cardDelegate2.shadowSize;
        // Insets are rounded up, so an inset of 3.2 becomes 4 and a fractional inset still
        // reserves a whole pixel.
        int leftPadding = (int) Math.ceil(CardMath.computeHorizontalInset(cornerRadius, radius, config.getPreventCornerOverlap()));
        int rightPadding = (int) Math.ceil(CardMath.computeVerticalInset(cornerRadius, radius, config.getPreventCornerOverlap()));

        // The horizontal inset goes in the first and third positions and the vertical one in the
        // second and fourth.
        holder.setBoundsWithInsets(leftPadding, rightPadding, leftPadding, rightPadding);
    }

    public static final MonotonicFrameClock requireMonotonicClock(CoroutineContext context) {

        // Looks up the clock by its context key; if none is found, the error is reported and null
        // is returned if the reporter returns.
        MonotonicFrameClock clock = (MonotonicFrameClock) context.get(FrameClockKeys.KEY);
        if (clock != null) {
            return clock;
        }
        ErrorReporter.reportArgumentError("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
        return null;
    }

    public static final void runWhenPopulated(DataAdapter adapter, Action action) {
        // With an empty adapter the action is wrapped in an observer and runs later; otherwise it
        // runs at once, on the caller's thread.
        if (adapter.getItemCount() == 0) {
            adapter.registerObserver(new ActionObserver(action, 2));
        } else {
            action.invoke();
        }
    }

    public static final void refreshList(ListController controller) {
        List items = controller.state.items;
        // Submits the controller's current items as a list built by toList.
        controller.submitList(CollectionsKt.toList((Iterable) items));
    }

    public static final GridLayoutManager createGridLayoutManager(RecyclerView recyclerView, int spanCount, BinaryAction setIsCustomizing) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(recyclerView.getContext(), spanCount);

        // The span lookup receives the callback and the RecyclerView, so span sizes can depend on
        // both.
        gridLayoutManager.setSpanSizeLookup(new SpanSizeLookupAdapter(setIsCustomizing, recyclerView));

        return gridLayoutManager;
    }

    public static final boolean containsPosition(InputNode inputNode, long position) {
        // A detached node, or a detached tail node on its coordinator, always gives false.
        if (inputNode.node.attached) {
            LayoutCoordinator coordinator = NodeUtils.requireLayoutNode(inputNode).nodeChain.innerCoordinator;
            if (coordinator.tailNode.attached) {
                // localToRoot(0L) maps the local origin to root coordinates, packed as two floats
                // with x in the high 32 bits and y in the low.
                long origin = coordinator.localToRoot(0L);
                float left = Float.intBitsToFloat((int) (origin >> 32));
                float top = Float.intBitsToFloat((int) (origin & 0xffffffffL));
                // size packs the integer width in the high half and the height in the low half.
                long size = inputNode.size;
                float bottom = (int) (size & 0xffffffffL) + top;
                float x = Float.intBitsToFloat((int) (position >> 32));
                // Both edges count. For example, origin (10, 20), size 100 by 50 and position (60,
                // 70) pass 10 ≤ 60 ≤ 110 and 20 ≤ 70 ≤ 70, giving true.
                if (left <= x && x <= (int) (size >> 32) + left) {
                    float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
                    if (top <= y && y <= bottom) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static final androidx.compose.foundation.text.contextmenu.provider.a rememberContextMenuProvider(ComposableLambdaImpl menuContent, Composer composer, int flags) {
        // For example, flags 0 give 0 ^ 6 = 6 > 4, so changed is consulted. Flags 4 give 2, which
        // skips changed, but 4 & 6 == 4 forces a rebuild. Flags 6 take neither path.
        boolean contentChanged = (((flags & 14) ^ 6) > 4 && composer.changed(menuContent)) || (flags & 6) == 4;
        Object remembered = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (contentChanged || remembered == empty) {
            androidx.compose.foundation.text.contextmenu.provider.a newProvider = new androidx.compose.foundation.text.contextmenu.provider.a(menuContent);
            composer.updateRememberedValue(newProvider);
            remembered = newProvider;
        }
        androidx.compose.foundation.text.contextmenu.provider.a provider = (androidx.compose.foundation.text.contextmenu.provider.a) remembered;
        // The effect is remembered per provider instance and rebuilt only when the provider
        // changes; attachContextMenu receives it together with the provider.
        boolean providerChanged = composer.changed(provider);
        Object rememberedEffect = composer.rememberedValue();
        if (providerChanged || rememberedEffect == empty) {
            rememberedEffect = new MultiActionFunction(provider, 13);
            composer.updateRememberedValue(rememberedEffect);
        }
        MathUtils.attachContextMenu(provider, (UnaryAction) rememberedEffect, composer);
        return provider;
    }

    public static final void setDefaultItemAnimator(RecyclerView recyclerView) {
        recyclerView.setItemAnimator(new ItemAnimatorImpl());
    }

    /**
     * A negative index is checked first. For example, index 5 with size 3 gives "index (5) must
     * not be greater than size (3)".
     */
    public static String outOfBoundsMessage(int index, int size, String desc) {
        if (index < 0) {
            return ViewUtils2.format("%s (%s) must not be negative", desc, index);
        } else if (size >= 0) {
            return ViewUtils2.format("%s (%s) must not be greater than size (%s)", desc, index, size);
        } else {
            // A negative size goes to the failure helper, and null is returned only if that helper
            // returns.
            ErrorMessages.fail(26, size, "negative size: ");
            return null;
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            Preconditions.fail();
        }
    }

    public static void checkArgumentInt(int arg0, String messageTemplate, boolean expression) {
        if (!expression) {
            ErrorReporter.reportStateError(ViewUtils2.format(messageTemplate, arg0));
        }
    }

    public static void checkArgumentFormatted(boolean expression, String message, Object a) {
        if (!expression) {
            ErrorReporter.reportArgumentError(ViewUtils2.format(message, a));
        }
    }

    public static void checkArgumentLong(long arg0, String messageTemplate, boolean expression) {
        if (!expression) {
            ErrorReporter.reportStateError(ViewUtils2.format(messageTemplate, arg0));
        }
    }

    public static void checkNotNullMessage(Object any, String message) {
        if (any == null) {
            ErrorReporter.reportMessage(message);
        }
    }

    public static void checkElementIndex(int index, int size) {
        // Valid indices are 0 to size - 1. For example, with size 3, index 3 fails with "index (3)
        // must be less than size (3)".
        if (index < 0 || index >= size) {
            // A non-negative index with a negative size is reported as a negative size, not as an
            // index error.
            if (index >= 0 && size < 0) {
                ErrorMessages.fail(26, size, "negative size: ");
                return;
            }
            throw new IndexOutOfBoundsException(index < 0 ? ViewUtils2.format("%s (%s) must not be negative", "index", index) : ViewUtils2.format("%s (%s) must be less than size (%s)", "index", index, size));
        }
    }

    public static void checkArgumentMessage(boolean expression, String message) {
        if (!expression) {
            ErrorReporter.reportStateError(message);
        }
    }

    public static void checkArgumentFormattedObject(boolean expression, String message, Object errorMessageArg) {
        if (!expression) {
            ErrorReporter.reportStateError(ViewUtils2.format(message, errorMessageArg));
        }
    }

    public static void checkArgumentString(String message, boolean expression) {
        if (!expression) {
            ErrorReporter.reportArgumentError(message);
        }
    }

    public static void checkPositionIndex(int index, int size) {
        // Unlike checkElementIndex, index == size passes. With size 3, index 3 is accepted, while
        // index 4 reports "must not be greater than size (3)".
        if (index < 0 || index > size) {
            String message = index < 0 ? outOfBoundsMessage(index, size, "index") : outOfBoundsMessage(index, size, "index");

            ErrorReporter.reportIndexError(message);
        }
    }

    public static final Composition requireComposition(Composition composition) {

        if (composition == null) {
            composition = null;
        }
        // Returns the composition when present; otherwise it logs a warning and reports the
        // inconsistency.
        if (composition != null) {
            return composition;
        }
        DebugLogger.logWarning("Inconsistent composition");
        CoroutineUtils.reportInconsistency();
        return null;
    }

    public static void instantiateGlideModule(String className) {
        try {
            // A missing class becomes an IllegalArgumentException that keeps the
            // ClassNotFoundException as its cause.
            Class<?> clazz = Class.forName(className);
            Object module;
            try {
                // Needs a no-argument constructor; each reflective failure in finding or calling
                // it goes to throwInstantiationError, which always throws.
                Constructor<?> constructor = clazz.getDeclaredConstructor();
                module = constructor.newInstance();
            } catch (InstantiationException e) {
                throwInstantiationError(clazz, e);
                return;
            } catch (IllegalAccessException e) {
                throwInstantiationError(clazz, e);
                return;
            } catch (NoSuchMethodException e) {
                throwInstantiationError(clazz, e);
                return;
            } catch (InvocationTargetException e) {
                throwInstantiationError(clazz, e);
                return;
            }
            throw new RuntimeException("Expected instanceof GlideModule, but found: " + module);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }
    }

    public static TypedArray obtainValidatedStyledAttributes(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes, int... textAppearanceResIds) {
        // Same validation order as obtainValidatedStyleWrapper, but the caller gets the raw
        // TypedArray and must recycle it.
        validateThemeAttributes(context, set, defStyleAttr, defStyleRes);
        validateTextAppearance(context, set, attrs, defStyleAttr, defStyleRes, textAppearanceResIds);
        return context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes);
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        String message;
        String message2;
        // Valid when 0 ≤ start ≤ end ≤ size. For example, start 2, end 1 and size 5 give "end
        // index (1) must not be less than start index (2)", while start 6 with size 5 reports on
        // the start index first.
        if (start < 0 || end < start || end > size) {
            if (start >= 0 && start <= size) {
                if (end < 0 || end > size) {
                    message2 = outOfBoundsMessage(end, size, "end index");
                } else {
                    message2 = ViewUtils2.format("end index (%s) must not be less than start index (%s)", end, start);
                }
                message = message2;
            } else {
                message = outOfBoundsMessage(start, size, "start index");
            }
            throw new IndexOutOfBoundsException(message);
        }
    }
}
