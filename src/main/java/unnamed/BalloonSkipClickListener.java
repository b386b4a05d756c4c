package unnamed;

import android.view.View;

/**
 * The onboarding balloon's skip button (MultiActionClickListener's case 22): the balloon is closed
 * with both of its keys marked, so it is not shown again.
 */
public final class BalloonSkipClickListener implements View.OnClickListener {
    public final Object source;
    public final Object target;

    public BalloonSkipClickListener(Object obj, Object obj2) {
        this.source = obj;
        this.target = obj2;
    }

    @Override
    public final void onClick(View view) {
        BaseBalloonFactory baseBalloonFactory = (BaseBalloonFactory) this.source;
        com.skydoves.balloon.Balloon bVar5 = (com.skydoves.balloon.Balloon) this.target;
        // The factory is flagged as dismissed before the balloon closes.
        baseBalloonFactory.showAltText = true;
        bVar5.dismiss();
    }
}
