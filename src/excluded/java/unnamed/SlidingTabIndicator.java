/*
 * LinearLayout that holds the tab views of a TabLayout and draws and moves its selection
 * indicator, the drawable tabLayout.o. The indicator's horizontal bounds are set from a tab view
 * through the interpolator tabLayout.I, and draw sets its vertical bounds from tabLayout.B. The
 * index of the tab the indicator targets is kept in tabLayout.a, where -1 means not yet set.
 * onLayout either snaps the indicator to that index or redirects a running animation, and
 * animateToTab starts or redirects the ValueAnimator that drives an IndicatorTransitionListener.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

import java.util.WeakHashMap;

public final class SlidingTabIndicator extends LinearLayout {
	public static final int DEFAULT_POSITION = 0;
	public ValueAnimator indicatorAnimator;
	public final TabLayout tabLayout;

	public SlidingTabIndicator(TabLayout tabLayout, Context context) {
		super(context);
		this.tabLayout = tabLayout;
		// LinearLayout skips draw by default, and without this call the indicator would never be
		// painted.
		setWillNotDraw(false);
	}

	public final void setIndicatorPosition(int i) {
		TabLayout tabLayout = this.tabLayout;
		// Repositions only when tabLayout.c0 is 0, or when the bounds carry the -1/-1 marker that
		// updateIndicatorFromTabs leaves when no measured tab view was available.
		if (tabLayout.c0 == 0 || (tabLayout.getTabSelectedIndicator().getBounds().left == -1 && tabLayout.getTabSelectedIndicator().getBounds().right == -1)) {
			View childAt = getChildAt(i);
			View view = childAt;
			IndicatorInterpolator interpolator = tabLayout.I;
			Drawable drawable = tabLayout.o;
			interpolator.getClass();
			// Only left and right come from the tab; top and bottom are kept, because draw sets
			// those.
			RectF tabBounds = IndicatorInterpolator.indicatorBoundsForTab(tabLayout, view);
			drawable.setBounds((int) tabBounds.left, drawable.getBounds().top, (int) tabBounds.right, drawable.getBounds().bottom);
			tabLayout.a = i;
		}
	}

	public final void setIndicatorHeight(int i) {
		TabLayout tabLayout = this.tabLayout;
		Rect bounds = tabLayout.o.getBounds();
		// Top 0 and bottom i store the height; draw later keeps this height but moves the vertical
		// position.
		tabLayout.o.setBounds(bounds.left, 0, bounds.right, i);
		requestLayout();
	}

	public final void updateIndicatorFromTabs(View view, View view2, float f) {
		TabLayout tabLayout = this.tabLayout;
		// A null or zero-width tab collapses left and right to -1. That gives width 0, so draw
		// skips the indicator, and setIndicatorPosition treats the bounds as needing placement.
		if (view != null && view.getWidth() > 0) {
			tabLayout.I.updateIndicatorForOffset(tabLayout, view, view2, f, tabLayout.o);
		} else {
			Drawable drawable = tabLayout.o;
			drawable.setBounds(-1, drawable.getBounds().top, -1, tabLayout.o.getBounds().bottom);
		}
		WeakHashMap weakHashMap = ViewCompatHolder.registry;
		postInvalidateOnAnimation();
	}

	public final void animateToTab(int i, int i2, boolean z) {
		TabLayout tabLayout = this.tabLayout;
		// Returns early when the recorded index already equals the target, so repeated calls for
		// the same tab do nothing.
		if (tabLayout.a == i) {
			return;
		}
		View childAt = getChildAt(tabLayout.getSelectedTabPosition());
		final View childAt2 = getChildAt(i);
		// A missing target child snaps the indicator to the selected tab instead of animating.
		if (childAt2 == null) {
			setIndicatorPosition(tabLayout.getSelectedTabPosition());
			return;
		}
		final View view = childAt;
		// The target is recorded before animating, so a later call for the same tab returns early.
		tabLayout.a = i;
		IndicatorTransitionListener transitionListener = new IndicatorTransitionListener(this, view, childAt2);
		// When z is true, a fresh animator runs 0 to 1 over i2 ms each call.
		if (z) {
			ValueAnimator valueAnimator = new ValueAnimator();
			this.indicatorAnimator = valueAnimator;
			valueAnimator.setInterpolator(tabLayout.J);
			ValueAnimator valueAnimator2 = this.indicatorAnimator;
			valueAnimator2.setDuration(i2);
			valueAnimator.setFloatValues(0.0f, 1.0f);
			valueAnimator.addUpdateListener(transitionListener);
			valueAnimator.start();
			return;
		}
		// Otherwise the existing animator keeps running with only its listener swapped. This path
		// requires indicatorAnimator to be non-null; onLayout takes it only while one is running.
		this.indicatorAnimator.removeAllUpdateListeners();
		this.indicatorAnimator.addUpdateListener(transitionListener);
	}

	public final void draw(Canvas canvas) {
		TabLayout tabLayout = this.tabLayout;
		// A negative stored height falls back to the drawable's intrinsic height.
		int height = tabLayout.o.getBounds().height();
		if (height < 0) {
			height = tabLayout.o.getIntrinsicHeight();
		}
		int i3 = tabLayout.B;
		int i4 = 0;
		int i2 = height;
		// For a view 48 tall and an indicator 4 tall: B=0 gives rows 44..48, B=1 gives
		// (44/2)..(52/2) = 22..26, B=3 fills 0..48, B=2 gives 0..4, and any other value gives
		// 0..0.
		if (i3 == 0) {
			i4 = getHeight() - height;
			i2 = getHeight();
		} else if (i3 == 1) {
			i4 = (getHeight() - height) / 2;
			i2 = (getHeight() + height) / 2;
		} else if (i3 == 3) {
			i2 = getHeight();
		} else if (i3 != 2) {
			i2 = 0;
		}
		if (tabLayout.o.getBounds().width() > 0) {
			Rect bounds = tabLayout.o.getBounds();
			tabLayout.o.setBounds(bounds.left, i4, bounds.right, i2);
			tabLayout.o.draw(canvas);
		}
		// The indicator is drawn before super.draw, so the tab views paint over it.
		super.draw(canvas);
	}

	public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
		super.onLayout(z, i, i2, i3, i4);
		ValueAnimator valueAnimator = this.indicatorAnimator;
		TabLayout tabLayout = this.tabLayout;
		// A running animation is redirected to the selected tab through the non-animated branch,
		// so its remaining frames end there.
		if (valueAnimator != null && valueAnimator.isRunning()) {
			animateToTab(tabLayout.getSelectedTabPosition(), -1, false);
			return;
		}
		if (tabLayout.a == -1) {
			tabLayout.a = tabLayout.getSelectedTabPosition();
		}
		setIndicatorPosition(tabLayout.a);
	}

	public final void onMeasure(int i, int i2) {
		super.onMeasure(i, i2);
		boolean z = false;
		// 1073741824 is MeasureSpec.EXACTLY; any other width mode keeps the normal measurement.
		if (View.MeasureSpec.getMode(i) != 1073741824) {
			return;
		}
		TabLayout tabLayout = this.tabLayout;
		int i3 = tabLayout.z;
		boolean z2 = true;
		// Continues only when tabLayout.z is 1 or tabLayout.C is 2.
		if (i3 != 1 && tabLayout.C != 2) {
			return;
		}
		int childCount = getChildCount();
		int i4 = 0;
		// Visibility 0 is View.VISIBLE, so only shown tabs set the widest width.
		for (int i5 = 0; i5 < childCount; i5++) {
			View childAt = getChildAt(i5);
			if (childAt.getVisibility() == 0) {
				i4 = Math.max(i4, childAt.getMeasuredWidth());
			}
		}
		if (i4 <= 0) {
			return;
		}
		// Three tabs at most 100px wide, in 360px at density 1: 300 <= 360 - 32, so each tab gets
		// a fixed 100px width and zero weight. If they do not fit, tabLayout.z is set to 0 and
		// tabLayout.p(false) is called.
		if (i4 * childCount <= getMeasuredWidth() - (((int) ComposeNodes.dpToPx(getContext(), 16)) * 2)) {
			for (int i6 = 0; i6 < childCount; i6++) {
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getChildAt(i6).getLayoutParams();
				if (layoutParams.width != i4 || layoutParams.weight != 0.0f) {
					layoutParams.width = i4;
					layoutParams.weight = 0.0f;
					z = true;
				}
			}
			z2 = z;
		} else {
			tabLayout.z = 0;
			tabLayout.p(false);
		}
		// The second measure pass runs only when some params changed, or always after the else
		// branch, where z2 stays true.
		if (z2) {
			super.onMeasure(i, i2);
		}
	}
}
