package app.bravito.cloopy.navigation.deeplink;

import D9.b_2;

import links.UriFallbackOpener;

import injection.ContextAvailableListener;

import S4.e_2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.f0_2;

import app.bravito.cloopy.ui.host.CloopyHostActivity;

import com.airbnb.deeplinkdispatch.DeepLinkEntry$Type;
import com.airbnb.deeplinkdispatch.a_2;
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

import s1.z_2;

public final class CloopyDeepLinkActivity extends ComponentActivity implements b_2 {

    @Override
    public final f0_2 c() {
        return DefaultViewModelFactories.getActivityFactory(this, super.c());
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
        m(new ContextAvailableListener(this, 3));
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
        if (getApplication() instanceof b_2) {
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
        List<hb.a_2> modules = Arrays.asList(new hb.a_2(Collections.unmodifiableList(Arrays.asList(new a_2("app://links.example/{path}", DeepLinkEntry$Type.CLASS, CloopyHostActivity.class, null), new a_2("https://links.example/{path}", DeepLinkEntry$Type.CLASS, CloopyHostActivity.class, null))), Q4.a_2.D(new String[]{""}), new String[]{}), new hb.a_2(Collections.unmodifiableList(Arrays.asList(new a_2("sportsapp://links.example/club/purchase/result", DeepLinkEntry$Type.METHOD, ClubPaymentDeeplinkHandler$DeeplinkIntents.class, "subscriptionDirectPaymentIntent"))), Q4.a_2.D(new String[]{""}), new String[]{}));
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
            com.airbnb.deeplinkdispatch.b_2 parsedUri = com.airbnb.deeplinkdispatch.b_2.e(uri.toString());
            for (hb.a_2 module : modules) {
                a_2 match;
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
                    String encodedHost = com.airbnb.deeplinkdispatch.b_2.a(host, 0, host.length(), "", true, true);
                    byte[] hostBytes = encodedHost.getBytes(charset);
                    Collection uriComponents = (Collection) e_2.J(new q3.c_2[]{rootElement, schemeElement, new q3.c_2((byte) 4, hostBytes)});
                    String url = parsedUri.e;
                    int segmentStart = url.indexOf(47, scheme.length() + 3);
                    int pathEnd = com.airbnb.deeplinkdispatch.b_2.d(segmentStart, url.length(), url, "?#");
                    ArrayList pathSegments = new ArrayList<>();
                    int segmentEnd;
                    for (; segmentStart < pathEnd; segmentStart = segmentEnd) {
                        segmentStart++;
                        segmentEnd = com.airbnb.deeplinkdispatch.b_2.d(segmentStart, pathEnd, url, "/");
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
                    E0.b_2 matchResult = matchIndex.c(kotlin.collections.a_2.I0(uriComponents, pathElements), null, 0, 0, matchIndex.a.length, entryMap);
                    if (matchResult != null) {
                        match = (a_2) module.c.get(matchResult.a);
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
            a_2 deepLinkEntry;
            if (matches.isEmpty()) {
                deepLinkEntry = null;
            } else if (matches.size() == 1) {
                deepLinkEntry = (a_2) matches.get(0);
            } else {
                Collections.sort(matches);
                a_2 first = (a_2) matches.get(0);
                a_2 second = (a_2) matches.get(1);
                if (first.a(second) == 0) {
                    StringBuilder matchesString = new StringBuilder();
                    matchesString.append("More than one match with the same concreteness!! (");
                    matchesString.append(matches.get(0).toString());
                    matchesString.append("");
                    matchesString.append(matches.get(1).toString());
                    matchesString.append(")");
                    Log.w("DeepLinkDelegate", matchesString.toString());
                }
                deepLinkEntry = (a_2) matches.get(0);
            }
            deepLinkResult = l0_2.l(this, intent, deepLinkEntry);
        }
        boolean isSuccessful = deepLinkResult.a;
        z_2 dispatchAction = deepLinkResult.e;
        if (dispatchAction != null) {
            dispatchAction.g();
        } else {
            Intent startIntent = deepLinkResult.d;
            if (startIntent != null) startActivity(startIntent);
        }
        a_2 deepLink = deepLinkResult.f;
        String template = deepLink != null ? deepLink.e : null;
        String errorMessage = deepLinkResult.c;
        Intent resultIntent = new Intent();
        resultIntent.setAction("com.airbnb.deeplinkdispatch.DEEPLINK_ACTION");
        resultIntent.putExtra("com.airbnb.deeplinkdispatch.EXTRA_URI", uri == null ? "" : uri.toString());
        resultIntent.putExtra("com.airbnb.deeplinkdispatch.EXTRA_URI_TEMPLATE", template != null ? template : "");
        resultIntent.putExtra("com.airbnb.deeplinkdispatch.EXTRA_SUCCESSFUL", isSuccessful);
        if (!isSuccessful) resultIntent.putExtra("com.airbnb.deeplinkdispatch.EXTRA_ERROR_MESSAGE", errorMessage);
        i2.a_2.a(this).b(resultIntent);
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
