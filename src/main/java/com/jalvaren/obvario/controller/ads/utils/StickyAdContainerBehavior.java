/*
 * A coordinator behavior that applies quick-return footer scrolling only to the remove-ad button
 * container found inside the attached view. It never applies that scrolling to the view itself.
 */
package com.jalvaren.obvario.controller.ads.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.bravito.cloopy.R;

import com.jalvaren.obvario.widgets.QuickReturnFooterBehavior;

public final class StickyAdContainerBehavior extends QuickReturnFooterBehavior {

    public StickyAdContainerBehavior(
            Context context,
            AttributeSet attributeSet)
    {
        super(context, attributeSet);
    }

    public StickyAdContainerBehavior() {
    }

    @Override
    public void onNestedPreScroll(
        CoordinatorLayout coordinatorLayout,
        View child,
        View target,
        int dx,
        int dy,
        int[] consumed,
        int type
    ) {
        // These null checks throw before any work when target or consumed is null.
        target.getClass();
        consumed.getClass();

        View findViewById;
        // Only a ViewGroup child can hold the button container, so other children get no
        // pre-scroll handling.
        if (child instanceof ViewGroup) {
            findViewById = ((ViewGroup) child).findViewById(R.id.remove_ad_button_container);
        } else {
            findViewById = null;
        }

        // When the container is missing, the scroll is dropped here and the parent behavior never
        // sees it.
        if (findViewById != null) {
            super.onNestedPreScroll(coordinatorLayout, findViewById, target, dx, dy, consumed, type);
        }
    }
}
