/*
 * Gives the sell-players screen a context and layout inflater tied to its injection component, and
 * fills its injected fields once on attach. Both onAttach overloads build the cached context
 * wrapper before inject runs, so getContext, inflation and injection share one wrapper. The
 * injected flag turns later attaches into no-ops for injection.
 */
package net.obvario.clupy.ui.transfer.sell;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravito.base.fragment.AnalyticsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import net.obvario.clupy.baseClasses.ClupyBaseFragment;

import unnamed.AppComponentImpl;
import unnamed.AppSettings2;
import unnamed.AuthInterceptorHolder;
import unnamed.HiltActivityComponent;
import dagger.hilt.internal.Preconditions;
import unnamed.SellPlayersComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.ViewUtils;

public abstract class Hilt_SellPlayersFragment extends ClupyBaseFragment {

    /**
     * Created on the first initContextWrapper call and reused afterwards; no method here clears
     * it.
     */
    public ContextWrapper contextWrapper;
    /**
     * Taken from Hilt's getContext-fix flag when the wrapper is built; when true, getContext
     * returns the wrapper even once super.getContext() is null.
     */
    public boolean contextChecked;

    public boolean injected = false;

    public Hilt_SellPlayersFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Get the cached Hilt context or null if not valid.
     */
    @Nullable
    @Override
    public final Context getContext() {
        // Before first attach this returns null; after detach it returns null only if the flag
        // read at wrapper creation was false.
        if (super.getContext() == null && !contextChecked) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Preconditions.checkState throws IllegalStateException with this message when a fragment
        // that already has a wrapper is attached to a different activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Wrapper first, then inject; a repeated attach hits the injected guard and changes no
        // fields.
        inject();
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get a context wrapping the base inflater together with this
        // fragment.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            // Flag is set before the assignments, so a failure partway through is not retried on a
            // later attach.
            injected = true;
            SellPlayersComponent component = ((SellPlayersComponent) generatedComponent());
            AnalyticsFragment destination = (SellPlayersFragment) this;
            // presenter comes from ViewUtils.createCache on the component; screenAnalytics and
            // viewModelFactory come from providers on the application component it holds.
            HiltActivityComponent activityComponent = (HiltActivityComponent) component;
            destination.presenter = ViewUtils.createCache(activityComponent);
            AppComponentImpl singletonComponent = activityComponent.singletonComponent;
            destination.screenAnalytics = (AuthInterceptorHolder) singletonComponent.clientProvider.get();
            destination.viewModelFactory = (AppSettings2) singletonComponent.provider04.get();
        }
    }
}
