/*
 * Gives the sell-player dialog a context and layout inflater tied to its injection component, and
 * fills its injected fields once on attach. Both onAttach overloads build the cached context
 * wrapper before calling inject, so getContext, inflation and injection share one wrapper. The
 * injected flag stops a second attach from reassigning fields.
 */
package net.obvario.clupy.ui.transfer.sell;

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
import unnamed.SellPlayerDialogComponent;
import unnamed.UiUtils;
import unnamed.ViewUtils;

public abstract class Hilt_SellPlayerDialogFragment extends ClupyBaseDialogFragment {

    /**
     * Built on the first initComponentContext call and returned by every later getContext call;
     * nothing here resets it.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read once, when the wrapper is built; if true, getContext keeps returning the wrapper even
     * after super.getContext() turns null.
     */
    public boolean contextChecked;

    public boolean injected = false;

    public Hilt_SellPlayerDialogFragment(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Get the cached Hilt context or null if not valid.
     */
    @Nullable
    @Override
    public final Context getContext() {
        // Before first attach both tests hold and null comes back; after detach, a false flag
        // gives null and a true flag gives the old wrapper.
        if (super.getContext() == null && !contextChecked) {
            return null;
        } else {
            initComponentContext();
            return contextWrapper;
        }
    }

    public final void initComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = UiUtils.isDisableFragmentGetContextFix(super.getContext());
        }
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Passes on first attach, when no wrapper exists yet, or when the cached wrapper still
        // leads to this same activity; reattaching to a different activity fails it.
        OffsetMappingUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this dialog get a context that wraps the base inflater together with
        // this fragment.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            // Set before the assignments, so even if one of them throws, later attaches do not
            // retry injection.
            injected = true;
            SellPlayerDialogComponent component = ((SellPlayerDialogComponent) generatedComponent());
            BaseDialogFragment destination = (SellPlayerDialogFragment) this;
            // The component is cast to HiltActivityComponent to reach the application component;
            // dialogInjector comes from ViewUtils.createRecycler and the other two fields from
            // that application component's providers.
            HiltActivityComponent activityComponent = (HiltActivityComponent) component;
            destination.dialogInjector = ViewUtils.createRecycler(activityComponent);
            AppComponentImpl singletonComponent = activityComponent.singletonComponent;
            destination.screenAnalytics = (AuthInterceptorHolder) singletonComponent.clientProvider.get();
            destination.analyticsConfig = (AppSettings2) singletonComponent.provider04.get();
        }
    }
}
