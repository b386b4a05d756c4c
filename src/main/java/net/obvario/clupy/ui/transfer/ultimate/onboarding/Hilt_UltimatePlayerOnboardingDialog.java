/*
 * Gives the ultimate-player onboarding dialog a context and layout inflater tied to its injection
 * component, and fills its injected fields once on attach. Both onAttach overloads build the
 * cached wrapper before calling inject, so getContext, inflation and injection use one wrapper.
 * The injected flag makes every attach after the first skip injection.
 */
package net.obvario.clupy.ui.transfer.ultimate.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravito.base.fragment.BaseDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import net.obvario.clupy.baseClasses.ClupyBaseDialogFragment;

import unnamed.AppComponentImpl;
import unnamed.AppSettings2;
import unnamed.AuthInterceptorHolder;
import unnamed.HiltActivityComponent;
import unnamed.OffsetMappingUtils;
import unnamed.UiUtils;
import unnamed.UltimateOnboardingComponent;
import unnamed.ViewUtils;

public abstract class Hilt_UltimatePlayerOnboardingDialog extends ClupyBaseDialogFragment {

    /**
     * Built on the first initializeComponentContext call; nothing here replaces or clears it
     * afterwards.
     */
    public ContextWrapper contextWrapper;
    /**
     * Captured with the wrapper; true lets getContext return the wrapper once super.getContext()
     * becomes null.
     */
    public boolean contextChecked;

    public boolean injected = false;

    public Hilt_UltimatePlayerOnboardingDialog(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Get the cached Hilt context or null if not valid.
     */
    @Nullable
    @Override
    public final Context getContext() {
        // Null before first attach; after detach, null for a false flag, the old wrapper for a
        // true one.
        if (super.getContext() == null && !contextChecked) {
            return null;
        } else {
            initializeComponentContext();
            return contextWrapper;
        }
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = UiUtils.isDisableFragmentGetContextFix(super.getContext());
        }
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Passes when no wrapper exists yet or when the cached wrapper leads to this same
        // activity; reattaching to another activity fails it.
        OffsetMappingUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Inject follows wrapper creation; its guard leaves fields as first set on repeat
        // attaches.
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views see a context wrapping the base inflater with this fragment.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            // Set before the assignments, so a throw midway is not retried later.
            injected = true;
            UltimateOnboardingComponent component = ((UltimateOnboardingComponent) generatedComponent());
            BaseDialogFragment destination = (UltimatePlayerOnboardingDialog) this;
            // dialogInjector is built by ViewUtils.createRecycler; screenAnalytics and
            // analyticsConfig come from the application component's providers.
            HiltActivityComponent activityComponent = (HiltActivityComponent) component;
            destination.dialogInjector = ViewUtils.createRecycler(activityComponent);
            AppComponentImpl singletonComponent = activityComponent.singletonComponent;
            destination.screenAnalytics = (AuthInterceptorHolder) singletonComponent.clientProvider.get();
            destination.analyticsConfig = (AppSettings2) singletonComponent.provider04.get();
        }
    }
}
