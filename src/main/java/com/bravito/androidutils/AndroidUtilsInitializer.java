/*
 * Runs once at app startup through AndroidX App Startup. It stores the context in the shared
 * holders, creates a WebView, and registers ActivityLifecycleTracker.instance for activity
 * lifecycle callbacks when an Application can be found. It declares no dependencies on other
 * initializers.
 */
package com.bravito.androidutils;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.webkit.WebView;

import androidx.startup.Initializer;

import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

import unnamed.ActivityLifecycleTracker;
import unnamed.ApplicationContextKt;
import unnamed.ContextHolder;

public final class AndroidUtilsInitializer implements Initializer<Object> {
    @Override
    public Object create(Context context) {
        Objects.requireNonNull(context);
        // The application context is stored here before anything below reads it back through
        // getApplicationContext.
        ApplicationContextKt.setApplicationContext(context.getApplicationContext());
        new Handler(ApplicationContextKt.getApplicationContext().getApplicationContext().getMainLooper());
        // Errors while creating the WebView are ignored.
        try {
            new WebView(ApplicationContextKt.getApplicationContext().getApplicationContext());
        } catch (Exception e) {
        }
        // ContextHolder receives the context exactly as passed, not its application context.
        ContextHolder.context = context;
        Context applicationContext = context.getApplicationContext() ;
        // The application context is preferred. The passed context is used only when it is itself
        // an Application, and when neither is one the method returns without registering.
        Application applicationContext2 = (Application) (applicationContext  instanceof Application ? applicationContext  : null);
        if (applicationContext2 == null) {
            applicationContext2 = context instanceof Application ? (Application) context : null;
            if (applicationContext2 == null) {
                // The boxed 0 is the value App Startup records as this initializer's result, here
                // and on the normal path.
                return 0;
            }
        }
        applicationContext2.registerActivityLifecycleCallbacks(ActivityLifecycleTracker.instance);
        return 0;
    }

    @Override
    public List dependencies() {
        return EmptyList.INSTANCE;
    }
}
