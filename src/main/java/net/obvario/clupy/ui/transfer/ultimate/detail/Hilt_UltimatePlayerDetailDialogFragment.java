/*
 * Gives the ultimate-player detail dialog a context and layout inflater tied to its injection
 * component, and fills its injected fields once on attach. Both onAttach overloads build the
 * cached wrapper before inject runs, so getContext, inflation and injection share it. The injected
 * flag stops a second attach from reassigning any field.
 */
package net.obvario.clupy.ui.transfer.ultimate.detail;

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
import unnamed.UltimateDetailComponent;
import unnamed.ViewUtils;

public abstract class Hilt_UltimatePlayerDetailDialogFragment extends ClupyBaseDialogFragment {

    /**
     * Created the first time initializeComponentContext runs and reused by every later getContext
     * call.
     */
    public ContextWrapper contextWrapper;
    /**
     * Captured with the wrapper; if true, getContext keeps returning the wrapper after
     * super.getContext() is null.
     */
    public boolean contextChecked;

    public boolean injected = false;

    public Hilt_UltimatePlayerDetailDialogFragment(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Get the cached Hilt context or null if not valid.
     */
    @Nullable
    @Override
    public final Context getContext() {
        // Returns null before first attach; after detach, null when the captured flag is false,
        // otherwise the old wrapper.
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
        // Holds on first attach, with no wrapper yet, or when the cached wrapper still leads to
        // this activity; a new activity on reattach fails it.
        OffsetMappingUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Runs after the wrapper exists; the injected guard makes repeat calls no-ops.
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
        // Views inflated by this dialog get a context wrapping the base inflater together with
        // this fragment.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            // Set before assigning, so a failed injection is not attempted again on a later
            // attach.
            injected = true;
            UltimateDetailComponent component = ((UltimateDetailComponent) generatedComponent());
            BaseDialogFragment destination = (UltimatePlayerDetailDialogFragment) this;
            // dialogInjector comes from ViewUtils.createRecycler on this component; the other two
            // fields come from providers on its application component.
            HiltActivityComponent activityComponent = (HiltActivityComponent) component;
            destination.dialogInjector = ViewUtils.createRecycler(activityComponent);
            AppComponentImpl singletonComponent = activityComponent.singletonComponent;
            destination.screenAnalytics = (AuthInterceptorHolder) singletonComponent.clientProvider.get();
            destination.analyticsConfig = (AppSettings2) singletonComponent.provider04.get();
        }
    }
}
