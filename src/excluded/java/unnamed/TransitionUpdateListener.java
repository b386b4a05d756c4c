/*
 * On every animator frame, passes the fixed start and end views and the animator's current
 * fraction to owner.updateIndicatorFromTabs.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class TransitionUpdateListener implements ValueAnimator.AnimatorUpdateListener {

	public final TabIndicatorStrip owner;
  public final View endView;
  public final View startView;
  /**
   * The second argument becomes startView and the third becomes endView.
   */
  public TransitionUpdateListener(TabIndicatorStrip tabIndicatorStrip, View view, View view2) {
    this.owner = tabIndicatorStrip;
    this.startView = view;
    this.endView = view2;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    View view = this.endView;
    owner.updateIndicatorFromTabs(this.startView, view, valueAnimator.getAnimatedFraction());
  }
}
