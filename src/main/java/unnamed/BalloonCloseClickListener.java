package unnamed;

import android.view.View;

/**
 * The onboarding balloon's dismiss button (ClickListener2's case 20): closes the balloon.
 */
public final class BalloonCloseClickListener implements View.OnClickListener {
    public final Object target;

    public BalloonCloseClickListener(Object target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ((com.skydoves.balloon.Balloon) this.target).dismiss();
    }
}
