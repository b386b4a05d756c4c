/*
 * Animator listener with two modes chosen by the constructor. The (view, flag) form makes the view
 * visible at the start of a fade or invisible at its end. The one-argument form adds a hardware
 * layer for the animation and resets transition alpha at the end.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.util.WeakHashMap;

public final class FadeAnimatorListener extends AnimatorListenerAdapter {
    /**
     * In mode 0, true means the view ends shown. In mode 1, onAnimationStart sets it when it added
     * a layer, so onAnimationEnd removes only that layer.
     */
    public boolean flag;
    public final View view;
    public final int mode;

    public FadeAnimatorListener(View view) {
        super();
        this.mode = 1;
        this.flag = false;
        this.view = view;
    }

    public FadeAnimatorListener(View view, boolean flag) {
        super();
        this.mode = 0;
        this.flag = flag;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int mode = this.mode;
        View view = this.view;
        switch (mode) {
            case 0: {
                // 4 is INVISIBLE. It is applied only after the fade finishes, so the view stays
                // drawn while it fades.
                if (!flag) {
                    view.setVisibility(4);
                }
                return;
            }
            default: {
                ViewAlphaHelper.INSTANCE.setTransitionAlpha(view, 1f);
                if (flag) {
                    view.setLayerType(0, null);
                }
                return;
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        int mode = this.mode;
        View view = this.view;

        switch (mode) {
            case 0: {
                // 0 is VISIBLE. It is set at the start, so a view fading in is on screen for the
                // whole animation.
                if (flag) {
                    view.setVisibility(0);
                }
                return;
            }
            default: {
                WeakHashMap viewMap = ViewCompatTags.viewMap;
                // use a hardware layer during the animation if the view has none yet
                if (view.hasOverlappingRendering() && view.getLayerType() == 0) {
                    this.flag = true;
                    view.setLayerType(2, null);
                }
                return;
            }
        }
    }
}
