package app.bravito.cloopy.navigation.deeplink;

import dagger.hilt.internal.GeneratedComponentManager;

import links.UriFallbackOpener;

import injection.ContextAvailableListener;

import S4.e_2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.ComponentActivity;

import app.bravito.cloopy.ui.host.CloopyHostActivity;

import com.airbnb.deeplinkdispatch.DeepLinkEntry$Type;
import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.DeepLinkUri;
import com.airbnb.deeplinkdispatch.c_2;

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

import m6.l0_2;

import net.obvario.clupy.payment.deeplinkHandler.ClubPaymentDeeplinkHandler$DeeplinkIntents;

import pa.l_2;

import androidx.core.app.TaskStackBuilder;
import androidx.lifecycle.ViewModelProvider;
import kotlin.collections.CollectionsKt;

public final class CloopyDeepLinkActivity extends ComponentActivity implements GeneratedComponentManager {

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public volatile ActivityComponentManager componentManager = null;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public SavedStateHandleHolder savedStateHandle;

    public CloopyDeepLinkActivity() {
        super();
        addOnContextAvailableListener(new ContextAvailableListener(this, 3));
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void createSavedStateHolder(final Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandle = componentManager().getSavedStateHandleHolder();
            if (savedStateHandle.isInvalid()) {
                savedStateHandle.setExtras(d());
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
        finish();
        List<hb.a_2> modules = Arrays.asList(new hb.a_2(Collections.unmodifiableList(Arrays.asList(new DeepLinkEntry("app://links.example/{path}", DeepLinkEntry$Type.CLASS, CloopyHostActivity.class, null), new DeepLinkEntry("https://links.example/{path}", DeepLinkEntry$Type.CLASS, CloopyHostActivity.class, null))), Q4.a_2.D(new String[]{""}), new String[]{}), new hb.a_2(Collections.unmodifiableList(Arrays.asList(new DeepLinkEntry("sportsapp://links.example/club/purchase/result", DeepLinkEntry$Type.METHOD, ClubPaymentDeeplinkHandler$DeeplinkIntents.class, "subscriptionDirectPaymentIntent"))), Q4.a_2.D(new String[]{""}), new String[]{}));
        Map entryMap = new HashMap();
        c_2.a(modules, entryMap);
        Intent intent = getIntent();
        if (intent == null) throw new NullPointerException("sourceIntent == null");
        Uri uri = intent.getData();
        q3.b_2 deepLinkResult;
        if (uri == null) {
            deepLinkResult = l0_2.l(this, intent, null);
        } else {
            ArrayList matches = new ArrayList<>();
            DeepLinkUri parsedUri = DeepLinkUri.parse(uri.toString());
            for (hb.a_2 module : modules) {
                DeepLinkEntry match;
                if (parsedUri == null) {
                    match = null;
                } else {
                    // Builds the root, scheme, host and path elements looked up in the module's match index.
                    String scheme = parsedUri.a;
                    r3.b_2 matchIndex = module.b;
                    Charset charset = Ka.a_2.a;
                    byte[] rootBytes = "".getBytes(charset);
                    q3.c_2 rootElement = new q3.c_2((byte) 1, rootBytes);
                    byte[] schemeBytes = scheme.getBytes(charset);
                    q3.c_2 schemeElement = new q3.c_2((byte) 2, schemeBytes);
                    String host = parsedUri.b;
                    String encodedHost = DeepLinkUri.a(host, 0, host.length(), "", true, true);
                    byte[] hostBytes = encodedHost.getBytes(charset);
                    Collection uriComponents = (Collection) e_2.J(new q3.c_2[]{rootElement, schemeElement, new q3.c_2((byte) 4, hostBytes)});
                    String url = parsedUri.e;
                    int segmentStart = url.indexOf(47, scheme.length() + 3);
                    int pathEnd = DeepLinkUri.d(segmentStart, url.length(), url, "?#");
                    ArrayList pathSegments = new ArrayList<>();
                    int segmentEnd;
                    for (; segmentStart < pathEnd; segmentStart = segmentEnd) {
                        segmentStart++;
                        segmentEnd = DeepLinkUri.d(segmentStart, pathEnd, url, "/");
                        pathSegments.add(url.substring(segmentStart, segmentEnd));
                    }
                    int capacity = l_2.m0(pathSegments, 10);
                    ArrayList pathElements = new ArrayList<>(capacity);
                    int segmentCount = pathSegments.size();
                    for (int i = 0; i < segmentCount; i++) {
                        String pathSegment = (String) pathSegments.get(i);
                        byte[] segmentBytes = pathSegment.getBytes(Ka.a_2.a);
                        pathElements.add(new q3.c_2((byte) 8, segmentBytes));
                    }
                    E0.b_2 matchResult = matchIndex.c(CollectionsKt.plus(uriComponents, pathElements), null, 0, 0, matchIndex.a.length, entryMap);
                    if (matchResult != null) {
                        match = (DeepLinkEntry) module.c.get(matchResult.a);
                        Map parameters = (Map) matchResult.b;
                        match.a.put(parsedUri, parameters);
                    } else {
                        match = null;
                    }
                }
                if (match != null) {
                    matches.add(match);
                }
            }
            DeepLinkEntry deepLinkEntry;
            if (matches.isEmpty()) {
                deepLinkEntry = null;
            } else if (matches.size() == 1) {
                deepLinkEntry = (DeepLinkEntry) matches.get(0);
            } else {
                Collections.sort(matches);
                DeepLinkEntry first = (DeepLinkEntry) matches.get(0);
                DeepLinkEntry second = (DeepLinkEntry) matches.get(1);
                if (first.a(second) == 0) {
                    StringBuilder matchesString = new StringBuilder();
                    matchesString.append("More than one match with the same concreteness!! (");
                    matchesString.append(matches.get(0).toString());
                    matchesString.append("");
                    matchesString.append(matches.get(1).toString());
                    matchesString.append(")");
                    Log.w("DeepLinkDelegate", matchesString.toString());
                }
                deepLinkEntry = (DeepLinkEntry) matches.get(0);
            }
            deepLinkResult = l0_2.l(this, intent, deepLinkEntry);
        }
        boolean isSuccessful = deepLinkResult.a;
        TaskStackBuilder dispatchAction = deepLinkResult.e;
        if (dispatchAction != null) {
            dispatchAction.startActivities();
        } else {
            Intent startIntent = deepLinkResult.d;
            if (startIntent != null) startActivity(startIntent);
        }
        DeepLinkEntry deepLink = deepLinkResult.f;
        String template = deepLink != null ? deepLink.getUriTemplate() : null;
        String errorMessage = deepLinkResult.c;
        Intent resultIntent = new Intent();
        resultIntent.setAction("com.airbnb.deeplinkdispatch.DEEPLINK_ACTION");
        resultIntent.putExtra("com.airbnb.deeplinkdispatch.EXTRA_URI", uri == null ? "" : uri.toString());
        resultIntent.putExtra("com.airbnb.deeplinkdispatch.EXTRA_URI_TEMPLATE", template != null ? template : "");
        resultIntent.putExtra("com.airbnb.deeplinkdispatch.EXTRA_SUCCESSFUL", isSuccessful);
        if (!isSuccessful) resultIntent.putExtra("com.airbnb.deeplinkdispatch.EXTRA_ERROR_MESSAGE", errorMessage);
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).sendBroadcast(resultIntent);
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
