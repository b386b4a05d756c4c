/*
 * Base for full-screen dialog fragments. onCreate selects a dialog style and theme. onCreateDialog
 * builds an AppCompatDialog on the context, optionally themed, sets a custom window animation,
 * logs the screen view and records the fragment name in AppMetrica. onStart stretches the window
 * to fill the screen and styles it through WindowStyler. Subclasses can turn styling off with
 * shouldSetDialogStyle and add view setup in onViewReady; the Hilt parent injects the three fields
 * during onAttach.
 */
package com.bravito.base.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import io.appmetrica.analytics.AppMetrica;

import java.util.Objects;

import unnamed.AppSettings2;
import unnamed.AuthInterceptorHolder;
import unnamed.ClanFacilityNavigator;
import unnamed.DefaultState;
import dagger.hilt.internal.Preconditions;
import unnamed.ScreenNameProvider;
import androidx.appcompat.view.ContextThemeWrapper;
import unnamed.WindowStyler;

abstract public class BaseDialogFragment extends Hilt_BaseDialogFragment implements ScreenNameProvider {

    public ClanFacilityNavigator dialogInjector;
    public AuthInterceptorHolder screenAnalytics;
    public AppSettings2 analyticsConfig;
    public int getThemeResId() {
        return 0;
    }

    public BaseDialogFragment(int layoutId) {
        super(layoutId);
    }

    public BaseDialogFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Attaching again to a different activity from the one the existing wrapper belongs to
        // fails with IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final String getScreenName() {
        return this.getClass().getSimpleName();
    }

    /**
     * Returning false skips both the style set in onCreate and the window sizing and styling in
     * onStart.
     */
    public boolean shouldSetDialogStyle() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.shouldSetDialogStyle()) {
            // getClass() throws NullPointerException if inject has not set dialogInjector.
            this.dialogInjector.getClass();
            // The theme set here is later passed to the dialog in onCreateDialog.
            this.setStyle(2, app.bravito.cloopy.R.style.Theme_Clupy_DayNight);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        // Runs only when a dialog with a window exists and styling is on.
        if (dialog != null && dialog.getWindow() != null && this.shouldSetDialogStyle()) {
            // Both -1 values are MATCH_PARENT, so the window fills the screen's width and height.
            dialog.getWindow().setLayout(-1, -1);
            Window window = dialog.getWindow();
            // getClass() here serves as a null check on the window.
            window.getClass();
            WindowStyler.apply(window, new DefaultState(8));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.onViewReady(view, savedInstanceState);
    }

    public void onViewReady(View view, Bundle savedInstanceState) {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getContext() returns the Hilt context wrapper; a non-zero theme id wraps it once more.
        Context baseContext = this.getContext();
        if (this.getThemeResId() != 0) {
            baseContext = new ContextThemeWrapper(baseContext, this.getThemeResId());
        }
        // getTheme() returns the theme passed to setStyle in onCreate when styling is on.
        Dialog dialog = new AppCompatDialog(baseContext, this.getTheme());
        Window window = dialog.getWindow();
        if (window != null) {
            // The animation is set before the dialog is shown, so it also applies to the dialog's
            // first appearance.
            window.getAttributes().windowAnimations = app.bravito.cloopy.R.style.BaseDialogAnimation;
        }
        // Logged each time onCreateDialog runs, including when the dialog is recreated, rather
        // than on resume.
        this.screenAnalytics.logScreenView(this);
        String fragmentName = this.getClass().getSimpleName();
        AppSettings2 appConfig = this.analyticsConfig;
        // analyticsConfig must have been injected; a null one throws NullPointerException.
        Objects.requireNonNull(appConfig);
        AppMetrica.putErrorEnvironmentValue("fragmentName", fragmentName);
        return dialog;
    }
}
