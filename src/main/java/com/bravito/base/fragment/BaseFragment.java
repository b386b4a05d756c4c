/*
 * Extends AnalyticsFragment with several pieces. A back-press callback is enabled only while the
 * screen is visible. An optional theme is applied when inflating. View setup runs in three steps:
 * clickable root, onViewReady, then onSheetReady, which calls observe with the view lifecycle
 * owner. A main-thread Handler is provided, and its pending work is dropped when the view is
 * destroyed.
 */
package com.bravito.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.BackPressCallback;
import unnamed.BaseViewModel;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.lifecycle.LifecycleOwner;

abstract public class BaseFragment<VM extends BaseViewModel> extends AnalyticsFragment {
    public BackPressCallback lifecycleObserver2;
    /**
     * Subclasses can post delayed work here; onDestroyView removes all of it so nothing runs
     * against a destroyed view.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public int getThemeResId() {
        return 0;
    }

    public boolean usesCustomTheme() {
        return false;
    }

    public BaseFragment(int layoutId) {
        super(layoutId);
    }

    public BaseFragment() {
    }

    // CONTEXT THEMING SETTINGS
    public final Context wrapWithTheme(Context base) {
        // Example: when getThemeResId() returns 0, base itself comes back, which lets onCreateView
        // skip cloning the inflater.
        return getThemeResId() != 0 ? new ContextThemeWrapper(base, getThemeResId()) : base;
    }

    // CALLED WHEN FRAGMENT IS VISIBLE/INVISIBLE
    @Override
    public final void onScreenVisibilityChanged(boolean visible) {
        // The callback exists only after onCreate; a visibility change before that is ignored.
        if (this.lifecycleObserver2 != null) {
            BackPressCallback observer = this.lifecycleObserver2;
            observer.setEnabled(visible);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.lifecycleObserver2 = new BackPressCallback(this, 0);
        // Registered with this fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, this.lifecycleObserver2);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context baseContext = wrapWithTheme(inflater.getContext());
        if (baseContext != inflater.getContext()) {
            inflater = inflater.cloneInContext(baseContext);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void onViewReady(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // super.onViewCreated is not called, so the clickable root from AnalyticsFragment is set
        // here.
        view.setClickable(true);
        onViewReady(view, savedInstanceState);
        LifecycleOwner binding = this.getViewLifecycleOwner();
        onSheetReady(binding);
    }

    public void onSheetReady(LifecycleOwner binding) {
        // A subclass that overrides onSheetReady without calling super skips observe.
        observe(binding);
    }

    /**
     * The name the Kotlin screens give the same hook: their observers, set up with the view's
     * lifecycle after onViewReady.
     */
    public void observe(LifecycleOwner owner) {
    }

    @Override
    public void onDestroyView() {
        // A null token removes every pending callback and message on this handler.
        this.mainHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}
