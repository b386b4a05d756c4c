package net.obvario.clupy.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

import net.obvario.clupy.baseClasses.ClupyBaseFragment;

import unnamed.AppComponent;
import unnamed.AppComponentImpl;
import unnamed.BaseHost;
import unnamed.ClubComposeUtils;
import unnamed.FlowMapCollector;
import unnamed.FlowOperator;
import unnamed.LifecycleCallbacks;
import unnamed.LoggingHolder;
import unnamed.ObserverJob;
import unnamed.PushFlowSource;
import unnamed.PushSource;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Collects push events only between the owner's onStart and onStop; the other callbacks do
 * nothing.
 */
public final class PushObserver implements LifecycleCallbacks {

    public final PushSource pushSource;
    public final com.google.gson.Gson gson;
    public final LoggingHolder pushRepository;

    public ObserverJob job;

    public PushObserver(Context context, ClupyBaseFragment fragment, PushSource pushSource) {
        this.pushSource = pushSource;
        // The application context makes the component lookup independent of the fragment's own
        // context.
        Context applicationContext = context.getApplicationContext();
        AppComponentImpl appComponent = (AppComponentImpl) (AppComponent) ClubComposeUtils.getHiltInstance(applicationContext, AppComponent.class);
        gson = (com.google.gson.Gson) appComponent.gsonProvider.get();
        this.pushRepository = (LoggingHolder) appComponent.pushRepositoryProvider.get();
        // Runs after every field is assigned, so callbacks caused by registration find them set.
        fragment.W.a(this);
    }

    @Override
    public final void onCreate(@NonNull BaseHost owner) {
    }

    @Override
    public final void onResume(@NonNull BaseHost owner) {
    }

    @Override
    public final void onPause(@NonNull BaseHost owner) {
    }

    @Override
    public final void onDestroy(@NonNull BaseHost owner) {
    }

    @Override
    public final void onStart(@NonNull BaseHost owner) {
        Job previous = this.job;
        if (previous != null) {
            // Without this, an onStart not paired with onStop would leave two collectors running.
            previous.cancel((CancellationException) null);
        }
        // Collect push events while the owner is started, cancelling any earlier collection.
        PushFlowSource pushFlow = this.pushRepository.pushFlow;
        FlowOperator operator = new FlowOperator(pushFlow, 1);
        PushObserver$onStart$1 collectBlock = new PushObserver$onStart$1(this, null);
        job = FlowKt.launchIn(new FlowMapCollector(3, operator, collectBlock), androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner));
    }

    @Override
    public final void onStop(@NonNull BaseHost owner) {
        Job previous = this.job;
        if (previous != null) {
            // Null when onStop arrives before any onStart.
            previous.cancel((CancellationException) null);
        }

        // Cleared so the next onStart finds no stopped job to cancel.
        job = null;
    }
}
