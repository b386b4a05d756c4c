/*
 * Handles pre-draw callbacks for one of two targets, chosen by which constructor built the
 * listener. Kind 0 holds a CoordinatorLayout and calls its q(0) before each draw. Kind 1 weakly
 * holds a SizeTarget and waits until its view yields a usable width and height. It then passes
 * that size to each pending callback, unregisters the target's listener and clears the callback
 * list. Every path returns true, so the draw goes ahead.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class PreDrawSizeListener implements ViewTreeObserver.OnPreDrawListener {
    /**
     * 0 for the CoordinatorLayout target, 1 for the weakly held SizeTarget; set only by the two
     * constructors.
     */
    public final int kind;
    public final Object target;

    public PreDrawSizeListener(SizeTarget sizeTarget) {
        kind = 1;
        // Held weakly so that this listener does not keep the SizeTarget reachable.
        target = new WeakReference<>(sizeTarget);
    }

    @Override
    public final boolean onPreDraw() {
        int kind = this.kind;
        Object target = this.target;
        int i = 0;
        switch (kind) {
            case 0:
                ((CoordinatorLayout) target).q(0);
                return true;
            default:
                {
                    if (Log.isLoggable("ViewTarget", 2)) {
                        Log.v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
                    }
                    // If the target has been collected, nothing happens and the draw still
                    // proceeds.
                    SizeTarget sizeTarget = (SizeTarget) ((WeakReference) target).get();
                    if (sizeTarget != null) {
                        ArrayList callbacks = sizeTarget.callbacks;
                        View view = sizeTarget.view;
                        if (!callbacks.isEmpty()) {
                            int paddingLeft = view.getPaddingLeft();
                            int horizontalPadding = view.getPaddingRight() + paddingLeft;
                            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                            int layoutWidth = layoutParams != null ? layoutParams.width : 0;
                            // SizeTarget derives the width from the view's current width, the
                            // layout-params width (0 when the view has no params) and the summed
                            // left and right padding; the height is derived the same way.
                            int width = sizeTarget.getTargetDimension(view.getWidth(), layoutWidth, horizontalPadding);
                            int paddingTop = view.getPaddingTop();
                            int verticalPadding = view.getPaddingBottom() + paddingTop;
                            ViewGroup.LayoutParams layoutParams1 = view.getLayoutParams();
                            int layoutHeight = layoutParams1 != null ? layoutParams1.height : 0;
                            int height = sizeTarget.getTargetDimension(view.getHeight(), layoutHeight, verticalPadding);
                            // Integer.MIN_VALUE counts as usable alongside positive sizes; zero or
                            // any other negative value leaves the callbacks waiting for a later
                            // pre-draw.
                            if ((width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE)) {
                                // Iterates over a copy, so a callback that changes the list cannot
                                // disturb the loop.
                                ArrayList snapshot = new ArrayList<>(callbacks);
                                int size = snapshot.size();
                                while (i < size) {
                                    Object callback = snapshot.get(i);
                                    i++;
                                    ((com.bumptech.glide.request.a) callback).m(width, height);
                                }
                                ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                                // Unregisters only through a live observer, because
                                // ViewTreeObserver throws when used after it is no longer alive.
                                if (viewTreeObserver.isAlive()) {
                                    viewTreeObserver.removeOnPreDrawListener(sizeTarget.preDrawListener);
                                }
                                // Clearing the field and the list leaves nothing pending, so the
                                // same callbacks are not sized twice.
                                sizeTarget.preDrawListener = null;
                                callbacks.clear();
                            }
                        }
                    }
                    return true;
                }
        }
    }

    public PreDrawSizeListener(CoordinatorLayout coordinatorLayout) {
        kind = 0;
        this.target = coordinatorLayout;
    }
}
