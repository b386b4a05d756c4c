/*
 * Gives the notification-result activity a Hilt activity component. The constructor registers
 * ActivityInjector to run once a context is available, and componentManager builds the component
 * on first use. onCreate binds the saved-state holder and onDestroy clears it.
 */
package com.bravito.push.receiver;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import unnamed.ActivityInjector;

/**
 * Hilt base of NotificationResultActivity: its activity component, which ActivityInjector (code 5)
 * fills its fields from. NotificationResultActivity extends it once the app component is in the
 * build.
 */
public abstract class Hilt_NotificationResultActivity extends ComponentActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_NotificationResultActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 5));
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked creation: the volatile read skips the lock once a manager exists, and the
        // second check inside the lock stops two threads from each building one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the default one, so ViewModels marked for Hilt are built
        // from this component and other ViewModels fall back to the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // An invalid holder gets the activity's default creation extras, so a ViewModel created
        // afterwards can build its SavedStateHandle from them.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
