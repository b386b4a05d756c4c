package unnamed;

import android.animation.Animator;
import android.view.View;

import com.jalvaren.obvario.widgets.QuickReturnFooterBehavior;

/**
 * Listens to one footer show or hide animation and keeps the behavior's isHiding and isShowing
 * flags in step with it, as FabVisibilityListener does for the floating button.
 */
public final class QuickReturnFooterListener implements Animator.AnimatorListener {
    // 0 resets the behavior's hiding flag, any other value its showing flag
    public final int type;
    public final QuickReturnFooterBehavior behavior;
    public final View footer;

    public QuickReturnFooterListener(QuickReturnFooterBehavior behavior, View footer, int type) {
        this.type = type;
        this.behavior = behavior;
        this.footer = footer;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // A cancelled hide falls back to showing the footer unless a show is already running. A
        // cancelled show does the reverse.
        if (type == 0) {
            behavior.isHiding = false;
            if (!behavior.isShowing) {
                behavior.show(footer);
            }
        } else {
            behavior.isShowing = false;
            if (!behavior.isHiding) {
                behavior.hide(footer);
            }
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (type == 0) {
            behavior.isHiding = false;
        } else {
            behavior.isShowing = false;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // The show animation makes the footer visible at its start, so it can be seen sliding in.
        if (type != 0) {
            footer.setVisibility(View.VISIBLE);
        }
    }
}
