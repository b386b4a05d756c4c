/*
 * Ties push collection to a fragment's lifecycle and hands chat payloads to a PushSource. The
 * constructor pulls Gson and a repository from the application entry point and registers itself
 * with the fragment's lifecycle. onStart starts a collection job and onStop cancels it, so a job
 * exists only between start and stop. handlePayload parses each payload into a ChatDto before
 * pushing it.
 */
package net.obvario.clupy.utils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

import net.obvario.clupy.baseClasses.ClupyBaseFragment;
import net.obvario.clupy.dto.ChatDto;
import net.obvario.clupy.dto.ClupyPushPayload;

import unnamed.AppComponent;
import unnamed.AppComponentImpl;
import dagger.hilt.android.EntryPointAccessors;
import unnamed.LoggingHolder;
import unnamed.PushSource;

public final class PushObserver implements DefaultLifecycleObserver {

    public final PushSource pushSource;
    public final com.google.gson.Gson gson;
    public final LoggingHolder pushRepository;

    /**
     * Current collection job, or null while stopped; onStart replaces it every time.
     */
    public Job job;

    public PushObserver(Context context, ClupyBaseFragment fragment, PushSource pushSource) {
        this.pushSource = pushSource;
        Context applicationContext = context.getApplicationContext();
        // The cast to AppComponentImpl fails if the application entry point is backed by another
        // implementation.
        AppComponentImpl appComponent = (AppComponentImpl) (AppComponent) EntryPointAccessors.fromApplication(applicationContext, AppComponent.class);
        gson = (com.google.gson.Gson) appComponent.gsonProvider.get();
        this.pushRepository = (LoggingHolder) appComponent.pushRepositoryProvider.get();
        // Once registered, onStart and onStop arrive without further wiring; a lifecycle already
        // started delivers onStart immediately.
        fragment.getLifecycle().addObserver(this);
    }

    @Override
    public final void onCreate(@NonNull LifecycleOwner owner) {
    }

    @Override
    public final void onResume(@NonNull LifecycleOwner owner) {
    }

    @Override
    public final void onPause(@NonNull LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(@NonNull LifecycleOwner owner) {
    }

    @Override
    public final void onStart(@NonNull LifecycleOwner owner) {
        Job previous = this.job;
        if (previous != null) {
            previous.cancel((CancellationException) null);
        }
        // Collect push events while the owner is started, cancelling any earlier collection.
        job = PushObserverKt.collectPushes(this, owner);
    }

    @Override
    public final void onStop(@NonNull LifecycleOwner owner) {
        Job previous = this.job;
        if (previous != null) {
            previous.cancel((CancellationException) null);
        }

        // Cleared so a stopped observer holds no job and the next onStart has nothing to cancel.
        job = null;
    }

    /**
     * Hands a chat push to the screen. A payload whose data fails to parse as a ChatDto is
     * dropped, and nothing is pushed.
     */
    public final void handlePayload(ClupyPushPayload payload) {
        ChatDto model;
        try {
            // Malformed data makes Gson throw a RuntimeException subtype, caught below; null data
            // yields a null result, dropped by the check after.
            model = gson.fromJson(payload.getData(), ChatDto.class);
        } catch (RuntimeException e) {
            e.getMessage();
            return;
        }
        if (model == null) {
            return;
        }
        pushSource.push(model);
    }
}
