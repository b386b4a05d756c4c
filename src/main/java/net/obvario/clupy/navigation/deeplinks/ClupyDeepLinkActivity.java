/*
 * Handles incoming deep links as a short-lived activity: onCreate finishes it, passes the
 * launching intent to a deeplinkdispatch delegate over one DeepLinkModule, and opens the intent's
 * URI through UriFallbackOpener when dispatch fails. Hilt support is wired by hand: a lazily built
 * ActivityComponentManager supplies the generated component and a SavedStateHandleHolder, which
 * onCreate prepares and onDestroy clears.
 */
package net.obvario.clupy.navigation.deeplinks;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;


import java.util.Arrays;
import java.util.List;


import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate;
import com.airbnb.deeplinkdispatch.DeepLinkResult;

import links.UriFallbackOpener;

import unnamed.ActivityInjector;
import unnamed.DeepLinkModule;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManager;

public final class ClupyDeepLinkActivity extends ComponentActivity implements GeneratedComponentManager {

    /**
     * Volatile so the double-checked locking in getComponentManager publishes a fully built
     * manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public SavedStateHandleHolder savedStateHandleHolder;


    public ClupyDeepLinkActivity() {
        // ComponentActivity runs context-available listeners inside super.onCreate, so this one
        // fires during initOnCreate, before dispatch.
        addOnContextAvailableListener(new ActivityInjector(this, 2));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models are created through Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must come first: it calls super.onCreate and prepares the saved-state holder before any
        // other work.
        initOnCreate(savedInstanceState);

        // finish only marks the activity to close; the rest of this method still runs.
        finish();

        List<DeepLinkModule> modules = Arrays.asList(new DeepLinkModule[]{new DeepLinkModule()});
        // deeplinkdispatch's delegate finds the entry the link matches in the modules, starts its
        // activity (or the intent its method builds) and sends the DEEPLINK_ACTION local broadcast.
        DeepLinkResult result = new BaseDeepLinkDelegate(modules).dispatchFrom(this, getIntent());
        boolean successful = result.isSuccessful();

        // Runs after the broadcast. On failure the original URI is opened in the browser.
        if (!successful) {
            Intent getIntentAgain = getIntent();
            if (getIntentAgain != null) {
                Uri uri = getIntentAgain.getData();
                if (uri != null) {
                    uri.toString();
                    UriFallbackOpener.open(this, uri);
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // Created once on first use; the lock and second null check stop two threads from each
        // building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void initOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
        // An invalid holder is given the activity's default view-model creation extras.
        if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }


}
