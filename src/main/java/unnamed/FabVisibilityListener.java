/*
 * Resets a flag on a FloatingActionButtonBehavior when a button animation ends or is cancelled;
 * type picks isHiding or isShowing. On cancel it also starts the opposite call, showButton for
 * type 0 and hideButton otherwise, unless the other flag is already set, so an interrupted
 * animation is followed by its reverse.
 */
package unnamed;

import android.animation.Animator;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jalvaren.obvario.widgets.layoutBehavior.FloatingActionButtonBehavior;

public final class FabVisibilityListener implements Animator.AnimatorListener {
    // 0 resets the behavior's hiding flag, any other value its showing flag
    public final int type;
    public final FloatingActionButtonBehavior behavior;
    public final FloatingActionButton fab;

    public FabVisibilityListener(FloatingActionButtonBehavior behavior, FloatingActionButton fab, int type) {
        this.type = type;
        this.behavior = behavior;
        this.fab = fab;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        switch (type) {
            case 0:
                // The flag is cleared before the check so that showButton starts from a state that
                // is not hiding.
                behavior.isHiding = false;
                if (!behavior.isShowing) {
                    behavior.showButton(fab);
                }
                return;
            default:
                behavior.isShowing = false;
                if (!behavior.isHiding) {
                    behavior.hideButton(fab);
                }
                return;
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (type) {
            case 0:
                // A normal end only clears the flag and starts no follow-up animation.
                behavior.isHiding = false;
                return;
            default:
                behavior.isShowing = false;
                return;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (type) {
            case 0:
                break;
            default:
                // 0 is View.VISIBLE; the button must be visible before this animation plays.
                fab.setVisibility(0);
                break;
        }
    }
}
