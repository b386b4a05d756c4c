/*
 * Builds a Modifier during composition for one of two captured targets. Variant 0 turns
 * IndicatorColors and two interaction states into an animated border. Variant 1 turns a
 * ScrollbarState into a scrollable gesture modifier. Each constructor fixes the variant, so an
 * instance always takes the same branch. invoke reads only its second argument, cast to Composer,
 * and ignores the first and third. Every replace group it opens is closed in nested order before
 * the modifier is returned.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function1;

public final class ScrollGestureLambda implements ComposableSlot {
    public final int variant;
    public final boolean enabled;
    public final SharedEventFlow interactionSource;
    /**
     * Holds IndicatorColors for variant 0 and ScrollbarState for variant 1. invoke casts it
     * according to the variant, so a mismatched pairing fails with a ClassCastException.
     */
    public final Object target;

    /**
     * The variant 0 constructor takes the border colours, the flow both interaction states are
     * read from, and the enabled flag.
     */
    public ScrollGestureLambda(IndicatorColors indicatorColors, SharedEventFlow sharedEventFlow, boolean z) {
        this.variant = 0;
        this.enabled = z;
        this.interactionSource = sharedEventFlow;
        this.target = indicatorColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        SharedEventFlow sharedEventFlow = this.interactionSource;
        boolean z = this.enabled;
        Object obj4 = this.target;
        switch (i) {
            case 0:
                IndicatorColors colors = (IndicatorColors) obj4;
                Composer composer = (Composer) obj2;
                composer.startReplaceGroup(1398930845);
                // Two separate states are read from the same flow. The first decides the border
                // width and the second decides the colour.
                StateValue widthState = androidx.compose.foundation.interaction.a.a(sharedEventFlow, composer, 0);
                composer.startReplaceGroup(998675979);
                StateValue colorState = androidx.compose.foundation.interaction.a.a(sharedEventFlow, composer, 0);
                // A disabled instance always uses disabledColor. An enabled one picks activeColor
                // when colorState is true and inactiveColor otherwise.
                long j = !z ? colors.disabledColor : ((Boolean) colorState.getValue()).booleanValue() ? colors.activeColor : colors.inactiveColor;
                StateValue animatedColor;
                // Each branch has its own group key, so the animated colour and the snapped colour
                // occupy separate slots when enabled flips.
                if (z) {
                    composer.startReplaceGroup(318120148);
                    animatedColor = androidx.compose.animation.c.a(j, ComposeHelpers.tween(150, 6, null), composer, 48);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(318223006);
                    animatedColor = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(new ColorValue(j), composer, 0);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                // The target width is 2 when widthState is true and 1 otherwise. The disabled
                // branch below ignores this value and fixes the width at 1.
                float f = ((Boolean) widthState.getValue()).booleanValue() ? 2.0f : 1.0f;
                StateValue animatedWidth;
                if (z) {
                    composer.startReplaceGroup(1361082574);
                    animatedWidth = androidx.compose.animation.core.b.a(f, ComposeHelpers.tween(150, 6, null), composer, 48);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1361186796);
                    animatedWidth = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(new PaddingValues(1.0f), composer, 0);
                    composer.endReplaceGroup();
                }
                // The current width and colour are combined into one StrokeSpec with a SolidFill.
                // Its width is then passed to BorderElement alongside the spec itself.
                StrokeSpec stroke = (StrokeSpec) androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(new StrokeSpec(((PaddingValues) animatedWidth.getValue()).value, new SolidFill(((ColorValue) animatedColor.getValue()).value)), composer, 0).getValue();
                float strokeWidth = stroke.width;
                ModifierChain modifier = UiExtensions.then(Modifier.Companion, new BorderElement(strokeWidth, stroke, 2));
                composer.endReplaceGroup();
                return modifier;
            default:
                ScrollbarState scrollbarState = (ScrollbarState) obj4;
                MutableStateRef orientationState = scrollbarState.orientation;
                Composer composer2 = (Composer) obj2;
                composer2.startReplaceGroup(-2137546592);
                boolean z2 = composer2.consume(CompositionLocals.LAYOUT_DIRECTION) == LayoutDirection.Rtl;
                // z3 is false only for a horizontal orientation under RTL. Vertical with RTL gives
                // true, and horizontal with LTR also gives true.
                boolean z3 = ((Orientation) ((SnapshotState) orientationState).getValue()) == Orientation.Vertical || !z2;
                boolean f2 = composer2.changed(scrollbarState);
                // These three rememberedValue reads consume composer slots in call order.
                // Reordering or skipping one would return another slot's cached object.
                Object cachedUpdater = composer2.rememberedValue();
                Object emptyMarker = Composer.Companion.getEmpty();
                // The updater lambda is rebuilt when scrollbarState changes or the slot is still
                // empty. rememberUpdatedState then exposes the newest one.
                if (f2 || cachedUpdater == emptyMarker) {
                    cachedUpdater = new ScrollLambda(scrollbarState, 17);
                    composer2.updateRememberedValue(cachedUpdater);
                }
                MutableStateRef updaterState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState((Function1) cachedUpdater, composer2, 0);
                Object cachedState = composer2.rememberedValue();
                // The scrollable state is built only when its slot is empty, with no key. Its
                // DeltaLambda captures updaterState rather than the lambda, so a newer updater can
                // be reached without rebuilding the state.
                if (cachedState == emptyMarker) {
                    DeltaLambda deltaLambda = new DeltaLambda(updaterState, 8);
                    androidx.compose.foundation.gestures.d scrollableState = new androidx.compose.foundation.gestures.d(deltaLambda);
                    composer2.updateRememberedValue(scrollableState);
                    cachedState = scrollableState;
                }
                ScrollableStateApi stateApi = (ScrollableStateApi) cachedState;
                boolean f3 = composer2.changed(stateApi) | composer2.changed(scrollbarState);
                Object cachedScrollable = composer2.rememberedValue();
                // The delegating wrapper is rebuilt whenever either the inner state or
                // scrollbarState changes.
                if (f3 || cachedScrollable == emptyMarker) {
                    cachedScrollable = new DelegatingScrollableState(stateApi, scrollbarState);
                    composer2.updateRememberedValue(cachedScrollable);
                }
                // Gestures are enabled only when the caller allowed them and the scroll state's
                // max value is nonzero. A max of 0 keeps scrolling off even if enabled is true.
                ModifierChain d = androidx.compose.foundation.gestures.i.e((DelegatingScrollableState) cachedScrollable, (Orientation) ((SnapshotState) orientationState).getValue(), z && scrollbarState.scrollState.getMaxValue() != 0.0f, z3, sharedEventFlow);
                composer2.endReplaceGroup();
                return d;
        }
    }

    /**
     * The variant 1 constructor takes the scrollbar state, the enabled flag and the interaction
     * flow passed to the gesture modifier.
     */
    public ScrollGestureLambda(ScrollbarState scrollbarState, boolean z, SharedEventFlow sharedEventFlow) {
        this.variant = 1;
        this.target = scrollbarState;
        this.enabled = z;
        this.interactionSource = sharedEventFlow;
    }
}
