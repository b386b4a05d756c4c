/*
 * ViewPager with three XML options: forcing right-to-left layout, opening on the last page in
 * right-to-left locales, and turning horizontal scrolling off. setAdapter first tries to preset
 * the private current index by reflection through setInitialPosition. If that fails, it calls
 * setCurrentItem after the adapter is attached. Touch handling is skipped for an empty pager at
 * item 0, and throwables raised by ViewPager's touch code are swallowed and reported as not
 * handled.
 */
package com.jalvaren.obvario.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.util.Locale;
import java.util.Objects;

import app.bravito.cloopy.R;

public class SafeViewPager extends ViewPager {
    public boolean forceRtl;
    public boolean startAtEnd;
    public boolean scrollEnabled;

    public boolean initialPositionSet;

    public SafeViewPager(Context context) {
        super(context);
        forceRtl = false;
        startAtEnd = false;
        scrollEnabled = true;
        initialPositionSet = false;
    }

    public SafeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        forceRtl = false;
        startAtEnd = false;
        scrollEnabled = true;
        initialPositionSet = false;
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SafeViewPager);
        forceRtl = a.getBoolean(0, false);
        startAtEnd = a.getBoolean(1, false);
        scrollEnabled = a.getBoolean(2, true);
        a.recycle();

        // startAtEnd is kept only when the default locale is right-to-left, so in other locales
        // the pager opens at page 0.
        startAtEnd = startAtEnd && TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

    @Override
    public final boolean canScrollHorizontally(int direction) {
        // With scrolling off, this reports that no horizontal scroll is possible in either
        // direction.
        return scrollEnabled && super.canScrollHorizontally(direction);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // An empty pager on item 0 reports the event as not intercepted without reaching
            // ViewPager.
            return this.getCurrentItem() == 0 && this.getChildCount() == 0 ? false : super.onInterceptTouchEvent(ev);
        } catch (Throwable exception) {
            exception.getMessage();
            return false;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        try {
            return this.getCurrentItem() == 0 && this.getChildCount() == 0 ? false : super.onTouchEvent(ev);
        } catch (Throwable exception) {
            exception.getMessage();
            return false;
        }
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        if (!initialPositionSet && startAtEnd) {
            // Integer.MAX_VALUE is written when the adapter is null or empty. Otherwise the last
            // index is used, for example 4 for 5 pages.
            int initialPosition = 0x7FFFFFFF;
            if (adapter != null && adapter.getCount() > 0) {
                initialPosition = adapter.getCount() - 1;
            }
            setInitialPosition(initialPosition);
        }

        super.setAdapter(adapter);

        // Runs only if the reflective write failed or was skipped. It then jumps to the last page
        // without animation once the adapter has items.
        if (!initialPositionSet && startAtEnd) {
            PagerAdapter pagerAdapter = this.getAdapter();
            if (pagerAdapter != null && pagerAdapter.getCount() > 0) {
                setCurrentItem(pagerAdapter.getCount() - 1, false);
            }
        }

    }

    @Override
    public void setLayoutDirection(int layoutDirection) {
        super.setLayoutDirection(forceRtl ? View.LAYOUT_DIRECTION_RTL : layoutDirection);
    }

    public void setInitialPosition(int position) {
        // Only works before any adapter is attached. Afterwards it returns without changing
        // initialPositionSet.
        if (this.getAdapter() != null) {
            return;
        }

        try {
            // Looks up mCurItem on the direct superclass of the runtime class, which is ViewPager
            // when this class is used as is. Any failure leaves initialPositionSet false.
            Class superClass = this.getClass().getSuperclass();
            Objects.requireNonNull(superClass);
            Field field = superClass.getDeclaredField("mCurItem");
            field.setAccessible(true);
            field.set(this, position);

            this.initialPositionSet = true;
        } catch (Exception ignore) {
            this.initialPositionSet = false;
        }
    }

    public void setScrolling(Boolean enabled) {
        // A null Boolean fails here with a NullPointerException when it is unboxed.
        this.scrollEnabled = enabled;
    }
}
