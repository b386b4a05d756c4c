/*
 * Pads the bottom of a scrolling view so its content clears both a collapsing app bar and a
 * bottom-pinned ad container. layoutDependsOn records the app bar and any bottom-gravity ViewGroup
 * in fields as it reports them as dependencies. onDependentViewChanged reads those fields to
 * compute the padding. The remove-ad button's height is subtracted from the ad height, and the
 * button is cached once it has been found.
 */
package com.jalvaren.obvario.controller.ads.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.bravito.cloopy.R;

import com.google.android.material.appbar.AppBarLayout;


public final class StickyAdPaddingScrollingViewBehavior extends AppBarLayout.ScrollingViewBehavior {
    public ViewGroup           adContainer;
    public AppBarLayout        appBarLayout;
    public View                removeAdButton;

    public StickyAdPaddingScrollingViewBehavior(
            Context context,
            AttributeSet attrs
    ) {
        super(context, attrs);
    }

    public StickyAdPaddingScrollingViewBehavior() {
    }

    @Override
    public boolean layoutDependsOn(
        CoordinatorLayout parent,
        View child,
        View dependency
    ) {
        boolean isAppBar = dependency instanceof AppBarLayout;

        Object layoutParams;
        boolean isBottomAdContainer = false;

        // A dependency counts as the ad container only when it is a ViewGroup whose
        // CoordinatorLayout params use bottom gravity.
        if (dependency instanceof ViewGroup) {
            layoutParams = ((ViewGroup) dependency).getLayoutParams();
        } else {
            layoutParams = null;
        }

        // 80 is Gravity.BOTTOM
        if (layoutParams instanceof CoordinatorLayout.LayoutParams && ((CoordinatorLayout.LayoutParams) layoutParams).gravity == 80) {
            isBottomAdContainer = true;
        }

        // Each matching call overwrites the stored field, so the fields hold the last matching
        // dependency seen.
        if (isBottomAdContainer) {
            this.adContainer = (ViewGroup) dependency;
        }
        if (isAppBar) {
            this.appBarLayout = (AppBarLayout) dependency;
        }
        return isAppBar || isBottomAdContainer;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        dependency.getClass();
        super.onDependentViewChanged(parent, child, dependency);

        // appBarLayout is set only by layoutDependsOn and is read here without a null check, so an
        // app bar must already have been recorded.
        AppBarLayout appBarLayout = this.appBarLayout;

        // The top goes negative as the bar scrolls away; with a 200 px range and top at -150, the
        // base padding is 50.
        int totalScrollRange = appBarLayout.getTotalScrollRange() + appBarLayout.getTop();


        if (this.adContainer != null) {

            totalScrollRange += adContainer.getHeight();

            View view = this.removeAdButton;

            if (view == null) {
                // The lookup runs on each change until the button is found; after that the cached
                // view is reused.
                view = adContainer.findViewById(R.id.remove_ad_button_container);
            }

            if (view != null) {
                this.removeAdButton = view;
                // Example: a 120 px container with a 40 px button adds 80 to the padding.
                totalScrollRange -= view.getHeight();
            }
        }

        // The method returns true only when the padding actually changes, so an unchanged layout
        // is not reported as moved.
        if (child.getPaddingBottom() != totalScrollRange) {
            child.setPadding(child.getPaddingLeft(),
                    child.getPaddingTop(),
                    child.getPaddingRight(),
                    totalScrollRange
            );
            return true;
        }
        return false;
    }
}
