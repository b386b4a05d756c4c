/*
 * Lets the user drag and fling an app bar header inside a CoordinatorLayout by moving its offset.
 * On DOWN, onInterceptTouchEvent decides whether a drag may start, and it claims MOVE events once
 * they pass the touch slop. onTouchEvent then moves the offset through scrollAndClamp on MOVE, and
 * on UP it starts an OverScroller fling that a runnable posted on animation carries on. Both
 * methods share the drag flag, active pointer, last y and velocity tracker, which are reset when a
 * drag ends. Both cast this to AppBarLayout.BaseBehavior or the view to AppBarLayout, so they work
 * only in that setup.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

public abstract class HeaderScrollBehavior extends OffsetBehavior {
    public int activePointerId;
    public DispatchRunnable flingRunnable;
    public boolean isDragging;
    public int lastTouchY;
    public OverScroller scroller;
    public int touchSlop;
    public VelocityTracker velocityTracker;

    public HeaderScrollBehavior() {
    }

    public HeaderScrollBehavior(int i) {
        super(i);
    }

    public abstract int getTopOffset();

    /**
     * Passes the full int range as bounds, so no limit of its own is applied to the requested
     * offset.
     */
    public final void setHeaderOffset(CoordinatorLayout coordinatorLayout, View view, int i) {
        scrollAndClamp(coordinatorLayout, view, i, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    public abstract int scrollAndClamp(CoordinatorLayout coordinatorLayout, View view, int i, int i2, int i3);

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, View view, MotionEvent motionEvent) {
        // A negative slop is replaced by the platform's scaled touch slop before it is used.
        if (this.touchSlop < 0) {
            this.touchSlop = ViewConfiguration.get(coordinatorLayout.getContext()).getScaledTouchSlop();
        }
        // Action 2 is MOVE. Example: lastTouchY 100, slop 8 and a move to y 110 give a distance of
        // 10, so the event is claimed and 110 becomes the new reference.
        if (motionEvent.getActionMasked() == 2 && this.isDragging) {
            int i = this.activePointerId;
            if (i == -1) {
                return false;
            }
            int pointerIndex = motionEvent.findPointerIndex(i);
            if (pointerIndex == -1) {
                return false;
            }
            int y = (int) motionEvent.getY(pointerIndex);
            if (Math.abs(y - this.lastTouchY) > this.touchSlop) {
                this.lastTouchY = y;
                return true;
            }
        }
        // Action 0 is DOWN; each DOWN clears the active pointer and decides again whether a drag
        // may start.
        if (motionEvent.getActionMasked() == 0) {
            this.activePointerId = -1;
            int x = (int) motionEvent.getX();
            int y2 = (int) motionEvent.getY();
            AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) this;
            AppBarLayout appBarLayout = (AppBarLayout) view;
            Reference reference = baseBehavior.n;
            View view2 = reference != null ? (View) reference.get() : null;
            // a tracked scrolling view must be visible and scrolled to its top before a drag may start
            this.isDragging = (reference == null || (view2 != null && view2.isShown() && !view2.canScrollVertically(-1))) && coordinatorLayout.p(view, x, y2);
            if (this.isDragging) {
                this.lastTouchY = y2;
                this.activePointerId = motionEvent.getPointerId(0);
                if (this.velocityTracker == null) {
                    this.velocityTracker = VelocityTracker.obtain();
                }
                OverScroller overScroller = this.scroller;
                // A fling that is still running is stopped and the DOWN is claimed at once, so
                // touching the moving header catches it.
                if (overScroller != null && !overScroller.isFinished()) {
                    this.scroller.abortAnimation();
                    return true;
                }
            }
        }
        // Every event that reaches this point is fed to the tracker, if one exists, to build the
        // velocity used on release.
        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.addMovement(motionEvent);
        }
        return false;
    }

    @Override
    public final boolean onTouchEvent(CoordinatorLayout coordinatorLayout, View view, MotionEvent motionEvent) {
        boolean z;
        // only a release or a cancel ends the drag
        boolean endDrag;
        int actionMasked = motionEvent.getActionMasked();
        // Action 1 is UP; computeCurrentVelocity(1000) gives the velocity in pixels per second.
        if (actionMasked == 1) {
            VelocityTracker velocityTracker2 = this.velocityTracker;
            if (velocityTracker2 == null) {
                z = false;
            } else {
                velocityTracker2.addMovement(motionEvent);
                this.velocityTracker.computeCurrentVelocity(1000);
                float yVelocity = this.velocityTracker.getYVelocity(this.activePointerId);
                AppBarLayout appBarLayout = (AppBarLayout) view;
                int totalScrollRange = -appBarLayout.getTotalScrollRange();
                // Any fling posted earlier is removed, so only one runs at a time.
                DispatchRunnable previousFling = this.flingRunnable;
                if (previousFling != null) {
                    view.removeCallbacks(previousFling);
                    this.flingRunnable = null;
                }
                if (this.scroller == null) {
                    this.scroller = new OverScroller(view.getContext());
                }
                // The fling starts from the current offset, with y kept between minus the total
                // scroll range and 0; for a range of 300, the offset stays within -300 to 0.
                this.scroller.fling(0, getOffset(), 0, Math.round(yVelocity), 0, 0, totalScrollRange, 0);
                // If the fling has a step to take, a runnable is posted on animation to continue
                // it; otherwise the header is settled right away.
                if (this.scroller.computeScrollOffset()) {
                    DispatchRunnable fling = new DispatchRunnable(this, coordinatorLayout, view, 4, false);
                    this.flingRunnable = fling;
                    WeakHashMap weakHashMap = ViewCompatTags.map;
                    view.postOnAnimation(fling);
                } else {
                    ((AppBarLayout.BaseBehavior) this).G(coordinatorLayout, appBarLayout);
                    if (appBarLayout.k) {
                        appBarLayout.e(appBarLayout.f(AppBarLayout.BaseBehavior.C(coordinatorLayout)));
                    }
                }
                z = true;
            }
            endDrag = true;
        } else if (actionMasked != 2) {
            if (actionMasked == 6) {
                // Action 6 is a secondary pointer lifting: the other of the first two pointers
                // becomes active, index 1 if index 0 lifted and index 0 otherwise, and adding 0.5
                // rounds its y.
                int newIndex = motionEvent.getActionIndex() == 0 ? 1 : 0;
                this.activePointerId = motionEvent.getPointerId(newIndex);
                this.lastTouchY = (int) (motionEvent.getY(newIndex) + 0.5f);
            }
            endDrag = actionMasked == 3;
            z = false;
        } else {
            int pointerIndex = motionEvent.findPointerIndex(this.activePointerId);
            if (pointerIndex == -1) {
                return false;
            }
            int y = (int) motionEvent.getY(pointerIndex);
            // Example: lastTouchY 200 and y 180 give 20, so the requested offset moves 20 up from
            // getTopOffset. It is clamped between minus the down nested scroll range plus the top
            // inset, and 0.
            int i = this.lastTouchY - y;
            this.lastTouchY = y;
            scrollAndClamp(coordinatorLayout, view, getTopOffset() - i, -((AppBarLayout) view).getDownNestedScrollRange() + ((AppBarLayout) view).getTopInset(), 0);
            z = false;
            endDrag = false;
        }
        if (endDrag) {
            this.isDragging = false;
            this.activePointerId = -1;
            VelocityTracker velocityTracker3 = this.velocityTracker;
            if (velocityTracker3 != null) {
                // The tracker is recycled and nulled, so the addMovement below is skipped for this
                // event and the next DOWN obtains a fresh one.
                velocityTracker3.recycle();
                this.velocityTracker = null;
            }
        }
        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.addMovement(motionEvent);
        }
        // An UP handled with a tracker is reported as consumed even though the drag has just
        // ended.
        return this.isDragging || z;
    }
}
