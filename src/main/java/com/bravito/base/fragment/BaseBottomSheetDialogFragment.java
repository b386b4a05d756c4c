/*
 * Base for bottom sheet dialogs. It can theme the inflater, hides the soft keyboard on start, and
 * logs a screen view on every resume through screenViewAnalytic. View setup is split into
 * onViewReady followed by onSheetReady, which receives the view lifecycle owner. The Hilt parent
 * injects screenViewAnalytic during onAttach.
 */
package com.bravito.base.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvaren.obvario.utils.extension.FragmentExtensionsKt;

import unnamed.AuthInterceptorHolder;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ScreenNameProvider;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.lifecycle.LifecycleOwner;

abstract public class BaseBottomSheetDialogFragment extends Hilt_BaseBottomSheetDialogFragment implements ScreenNameProvider {

    public AuthInterceptorHolder screenViewAnalytic;
    /**
     * Both constructors set this to true, so the keyboard hiding in onCreate always runs.
     */
    public final boolean injectEnabled;
    /**
     * Subclasses return a style resource to theme the sheet's inflated views; 0 keeps the
     * inflater's own context.
     */
    public int getThemeResId() {
        return 0;
    }
    public BaseBottomSheetDialogFragment(int layoutId) {
        super(layoutId);
        this.injectEnabled = true;
    }

    public BaseBottomSheetDialogFragment() {
        this.injectEnabled = true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.injectEnabled) FragmentExtensionsKt.hideSoftKeyboardOnStart(this);
    }

    @Override
    public final String getScreenName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public final void onResume() {
        super.onResume();
        AuthInterceptorHolder analytic = this.screenViewAnalytic;
        // A field that was never injected fails with Kotlin's UninitializedPropertyAccessException
        // naming the field. That call always throws, so the throw null after it is never reached.
        if (analytic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screenViewAnalytic");
            throw null;
        }
        // Runs on every resume, including a return from another screen, not only on first display.
        analytic.logScreenView(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getClass() here serves as a null check on the inflater.
        inflater.getClass();
        Context contextWrapper = inflater.getContext();
        // getThemeResId is read twice, so it should return the same value each time.
        if (this.getThemeResId() != 0) {
            contextWrapper = new ContextThemeWrapper(contextWrapper, this.getThemeResId());
        }
        // The inflater is cloned only when a theme wrapper was created; otherwise the original is
        // passed on.
        if (contextWrapper != inflater.getContext()) {
            inflater = inflater.cloneInContext(contextWrapper);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        // onViewReady runs before onSheetReady, which receives getViewLifecycleOwner().
        this.onViewReady(view, savedInstanceState);
        LifecycleOwner binding = this.getViewLifecycleOwner();
        this.onSheetReady(binding);
    }

    public void onViewReady(View view, Bundle savedInstanceState) {
        view.getClass();
    }

    public void onSheetReady(LifecycleOwner binding) {
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog sheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // The behavior is created on demand. After this point it must be non-null, because
        // getClass() throws otherwise.
        sheetDialog.getBehavior().getClass();
        return sheetDialog;
    }
}
