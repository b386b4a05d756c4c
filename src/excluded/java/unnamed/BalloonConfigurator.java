/*
 * Fills in a tooltip balloon's configuration when called as a one-argument function. The arrow is
 * aligned to the anchor at a fixed fraction, and the start and end margins captured at
 * construction are converted to pixels on every call. The balloon has no overlay, dismisses on an
 * outside touch, a click, an overlay click or a repeated show, and closes itself after eight
 * seconds.
 */
package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;

import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.BalloonAnimation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BalloonConfigurator implements Function1 {
    /**
     * Raw margin values, unconverted; FocusUtil.toPx turns them into pixels on each invoke.
     */
    public final long startMargin;
    public final long endMargin;

    public BalloonConfigurator(long j, long j2) {
        this.startMargin = j;
        this.endMargin = j2;
    }

    @Override
    public final Object invoke(Object obj) {
        BalloonConfig config = (BalloonConfig) obj;
        // Throws NullPointerException for a null argument before any field is written.
        config.getClass();
        config.arrowPositionRules = ArrowPositionRules.ALIGN_ANCHOR;
        config.arrowPosition = 0.6f;
        config.width = MathRounding.roundToInt(TypedValue.applyDimension(1, -2.1474836E9f, Resources.getSystem().getDisplayMetrics()));
        config.height = MathRounding.roundToInt(TypedValue.applyDimension(1, -2.1474836E9f, Resources.getSystem().getDisplayMetrics()));
        // The defaults are applied before the explicit padding and margins, so the explicit values
        // below replace whatever the defaults set.
        config.applyDefaultMargin();
        config.applyDefaultArrowSize();
        config.setPadding(12);
        config.marginStart = FocusUtil.toPx(this.startMargin);
        config.marginEnd = FocusUtil.toPx(this.endMargin);
        config.cornerRadius = 12.0f;
        config.textStyle = 1;
        config.showOverlay = false;
        config.dismissOnTouchOutside = true;
        config.dismissOnShowAgain = true;
        config.dismissOnClick = true;
        config.dismissOnOverlayClick = true;
        config.autoDismissDuration = 8000L;
        config.balloonAnimation = BalloonAnimation.OVERSHOOT;
        // Returns Unit because the function is only run for its effects on the config.
        return Unit.INSTANCE;
    }
}
