package unnamed;

import android.view.View;

import com.skydoves.balloon.Balloon;

import kotlin.jvm.functions.Function1;

/**
 * The onboarding balloon's positive button: closes the balloon, then runs the factory's pending
 * result (a route to open, say) with the view the balloon points at. A factory without one only
 * closes the balloon.
 */
public final class BalloonPositiveClickListener implements View.OnClickListener {
    public final BaseBalloonFactory factory;
    public final View anchor;
    public final Balloon balloon;

    public BalloonPositiveClickListener(BaseBalloonFactory factory, View anchor, Balloon balloon) {
        this.factory = factory;
        this.anchor = anchor;
        this.balloon = balloon;
    }

    @Override
    public final void onClick(View view) {
        this.balloon.dismiss();
        Function1 pendingResult = this.factory.getPendingResult();
        if (pendingResult != null) {
            pendingResult.invoke(this.anchor);
        }
    }
}
