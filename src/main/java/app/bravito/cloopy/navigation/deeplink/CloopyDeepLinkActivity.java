/*
 * Hilt-injected trampoline activity that finishes itself at once. During onCreate it matches the
 * launching intent's URI against a fixed list of link entries and lets deeplinkdispatch start
 * whatever the matching entry names. When nothing matches, the raw URI goes to UriFallbackOpener.
 * The component manager is built lazily under a lock. The saved-state holder it supplies is
 * prepared in onCreate and cleared in onDestroy.
 */
package app.bravito.cloopy.navigation.deeplink;

import dagger.hilt.internal.GeneratedComponentManager;

import links.UriFallbackOpener;

import injection.ContextAvailableListener;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.ComponentActivity;

import app.bravito.cloopy.ui.host.CloopyHostActivity;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate;
import com.airbnb.deeplinkdispatch.DeepLinkResult;
import com.airbnb.deeplinkdispatch.Parser;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.obvario.clupy.payment.deeplinkHandler.ClubPaymentDeeplinkHandler$DeeplinkIntents;

import androidx.core.app.TaskStackBuilder;
import androidx.lifecycle.ViewModelProvider;
import kotlin.collections.CollectionsKt;

public final class CloopyDeepLinkActivity extends ComponentActivity implements GeneratedComponentManager {

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's activity factory so view models created here can
        // receive injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * volatile plus componentLock give double-checked locking in componentManager(): reads skip
     * the lock, and only callers that see null synchronize.
     */
    public volatile ActivityComponentManager componentManager = null;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public SavedStateHandleHolder savedStateHandle;

    public CloopyDeepLinkActivity() {
        super();
        // The listener fires from ComponentActivity.onCreate, reached here through
        // createSavedStateHolder.
        addOnContextAvailableListener(new ContextAvailableListener(this, 3));
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second null check stops two threads that both saw null from building two
                // managers.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void createSavedStateHolder(final Bundle bundle) {
        // super.onCreate runs first so the context, and with it injection, is ready before the
        // holder is requested.
        super.onCreate(bundle);
        // Only an application that exposes generated components supplies the holder; otherwise
        // savedStateHandle stays null, which onDestroy tolerates.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandle = componentManager().getSavedStateHandleHolder();
            if (savedStateHandle.isInvalid()) {
                // An invalid holder gets this activity's default creation extras so
                // SavedStateHandle-backed view models can be built.
                savedStateHandle.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (savedStateHandle != null) {
            savedStateHandle.clear();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        createSavedStateHolder(savedInstanceState);
        // finish() only marks the activity to close; the dispatch below still runs, and the
        // activity sets no layout of its own.
        finish();
        // The two link modules: the app's links go to the host, the payment return link to the
        // payment handler. deeplinkdispatch's delegate finds the entry the link matches, starts its
        // activity (or the intent its method builds) and sends the DEEPLINK_ACTION local broadcast.
        final List<DeepLinkEntry> entries = Arrays.asList(new DeepLinkEntry("app://links.example/{path}", DeepLinkEntry.Type.CLASS, CloopyHostActivity.class, null), new DeepLinkEntry("https://links.example/{path}", DeepLinkEntry.Type.CLASS, CloopyHostActivity.class, null), new DeepLinkEntry("sportsapp://links.example/club/purchase/result", DeepLinkEntry.Type.METHOD, ClubPaymentDeeplinkHandler$DeeplinkIntents.class, "subscriptionDirectPaymentIntent"));
        // Entries are tried in list order and the first match wins; null tells the delegate
        // nothing matched.
        Parser registry = new Parser() {
            @Override
            public DeepLinkEntry parseUri(String uri) {
                for (DeepLinkEntry entry : entries) {
                    if (entry.matches(uri)) {
                        return entry;
                    }
                }
                return null;
            }
        };
        // dispatchFrom reads the URI from the launching intent, and its result reports whether an
        // entry matched.
        DeepLinkResult deepLinkResult = new BaseDeepLinkDelegate(Collections.singletonList(registry)).dispatchFrom(this, getIntent());
        boolean isSuccessful = deepLinkResult.isSuccessful();
        // On failure, any URI present is passed to the fallback opener; a missing intent or
        // missing data opens nothing.
        if (!isSuccessful) {
            Intent nonMatchingIntent = getIntent();
            if (nonMatchingIntent != null) {
                Uri deepLinkUri = nonMatchingIntent.getData();
                if (deepLinkUri != null) {
                    deepLinkUri.toString();
                    UriFallbackOpener.open(this, deepLinkUri);
                }
            }
        }
    }
}
