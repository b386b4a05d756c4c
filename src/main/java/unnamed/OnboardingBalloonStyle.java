package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

import app.bravito.cloopy.R;

import com.google.android.material.color.MaterialColors;
import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;
import com.skydoves.balloon.overlay.BalloonOverlayRoundRect;

/**
 * The onboarding balloons' look (moved out of UiHelpers): accent bubble over a dimmed, rounded
 * overlay. The library's builder takes sizes in dp and converts them with the system display
 * metrics.
 */
public final class OnboardingBalloonStyle {
    private OnboardingBalloonStyle() {
    }

    public static final void configureBalloon(Balloon.Builder balloonConfig, Context context) {
        balloonConfig.setCornerRadius(16);
        balloonConfig.setBackgroundColor(ContextThemeAttrsKt.resolveThemeAttr(context, R.attr.colorAccent));
        // Falls back to opaque black (0xFF000000) when the attribute does not resolve.
        balloonConfig.setTextColor(MaterialColors.getColor(context, R.attr.colorOnPrimary, -16777216));
        balloonConfig.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR);
        // 4 dp each side; the builder converts with the system display metrics, not those of
        // context.
        balloonConfig.setPaddingLeft(4);
        balloonConfig.setPaddingRight(4);
        balloonConfig.setArrowSize(16);
        balloonConfig.setArrowPosition(0.5f);
        balloonConfig.setBalloonAnimation(BalloonAnimation.OVERSHOOT);
        balloonConfig.setIsAttachedInDecor(false);
        balloonConfig.setDismissWhenLifecycleOnPause(true);
        balloonConfig.setIsVisibleOverlay(true);
        balloonConfig.setOverlayColor(ContextCompat.getColor(context, R.color.club_black_70));
        balloonConfig.setOverlayShape(new BalloonOverlayRoundRect((float) DensityUtils.dpToPx(16), (float) DensityUtils.dpToPx(16)));
        // Touches never dismiss this balloon; it closes only when shown again or when the
        // lifecycle pauses.
        balloonConfig.setDismissWhenShowAgain(true);
        balloonConfig.setDismissWhenTouchOutside(false);
        balloonConfig.setDismissWhenClicked(false);
        balloonConfig.setDismissWhenOverlayClicked(false);
    }
}
