package unnamed;

import com.skydoves.balloon.OnBalloonDismissListener;

/**
 * Runs when an onboarding balloon closes (DeferredAction's case 1): records it as shown
 * (BaseBalloonFactory.show).
 */
public final class BalloonDismissListener implements OnBalloonDismissListener {
    public final Object target;

    public BalloonDismissListener(Object target) {
        this.target = target;
    }

    @Override
    public final void onBalloonDismiss() {
        ((BaseBalloonFactory) target).show();
    }
}
