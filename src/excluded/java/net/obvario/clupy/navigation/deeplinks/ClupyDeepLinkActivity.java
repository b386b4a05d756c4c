package net.obvario.clupy.navigation.deeplinks;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.ComponentActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import ir.dorravo.sentry.f_2;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;

import kotlin.collections.EmptySet;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import unnamed.ActivityInjector;
import unnamed.AppUtils;
import unnamed.ArrayHelpers;
import unnamed.BackgroundExecutor;
import unnamed.CollectionSizes;
import unnamed.ComposeLambda;
import unnamed.Constants;
import unnamed.DeepLinkAction;
import unnamed.DeepLinkMatch;
import unnamed.DeepLinkModule;
import unnamed.DeepLinkOutcome;
import unnamed.DeepLinkResult2;
import unnamed.DelegateInitializer;
import unnamed.Failures;
import unnamed.HandlerAction;
import unnamed.HandlerCall;
import unnamed.IntentAction;
import unnamed.ListExtensions;
import unnamed.LocalBroadcasts;
import unnamed.PathMatcher;
import unnamed.PathSegment;
import unnamed.SwitchFactory;
import unnamed.TaskStack;
import unnamed.TaskStackAction;
import unnamed.TextBlocks;
import unnamed.TextCharsets;
import unnamed.ValueMapper;
import unnamed.ViewModelDelegate;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.LazyKt;

/**
 * Trampoline activity. It resolves the intent URI against the deep-link modules, starts the target
 * or handler, and reports the outcome as a local broadcast.
 */
public final class ClupyDeepLinkActivity extends ComponentActivity implements GeneratedComponentManager {

    /**
     * Volatile, so double-checked locking in getComponentManager publishes a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public boolean injected = false;


    public ClupyDeepLinkActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 2));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        initOnCreate(savedInstanceState);

        // finish() only marks the activity to close once onCreate returns. The rest of this method
        // still runs and starts the target.
        finish();

        List<DeepLinkModule> modules = Arrays.asList(new DeepLinkModule[]{new DeepLinkModule()});
        SwitchFactory deepLinkDelegateFactory = new SwitchFactory(20);
        ComposeLambda activityClassResolver = new ComposeLambda(7);
        ComposeLambda fragmentClassResolver = new ComposeLambda(8);
        ViewModelDelegate deepLinkDelegate = new ViewModelDelegate();
        deepLinkDelegate.modules = modules;
        deepLinkDelegate.switchFactory = deepLinkDelegateFactory;
        deepLinkDelegate.firstLambda = activityClassResolver;
        deepLinkDelegate.secondLambda = fragmentClassResolver;
        EmptySet replacementValues = EmptySet.INSTANCE;
        // The initial map capacity is never below 16.
        int expectedCapacity = MapsKt.mapCapacity(CollectionSizes.sizeOrDefault(replacementValues, 10));
        int initialCapacity = expectedCapacity < 16 ? 16 : expectedCapacity;
        deepLinkDelegate.mapping = new LinkedHashMap<>(initialCapacity);
        int defaultValue = Constants.defaultValue;
        ExecutorService executor = BackgroundExecutor.executor;

        // Gathers every entry key from all modules. No replacement values are supplied, so every
        // collected key is reported as missing.
        ArrayList collectedKeys = new ArrayList<>();
        for (DeepLinkModule module : modules) {
            ListExtensions.addAll(collectedKeys, (Iterable) module.entries);
        }
        ArrayList missingKeys = new ArrayList<>();
        for (Object key : (Iterable) CollectionsKt.toSet(collectedKeys)) {
            missingKeys.add(key);
        }
        String joinedKeys = CollectionsKt.joinToString$default(missingKeys, ",\n", null, null, 0, null, new ValueMapper(25), 30, null);

        ArrayList check;
        boolean targetBool;
        check = new ArrayList();
        // Both check lists are freshly created and empty, so neither validation failure is raised
        // here.
        targetBool = check.isEmpty();
        if (!targetBool) {
            Failures.fail(TextBlocks.trimIndent("\n        Replacement value for configurable path segment(s) contains characters that are not URL path safe.\n\n" + "        Allowed characters are: a-z, A-Z, 0-9, - . _ ~ ! $ & \' ( ) * + , ; = : @ / and percent-encoded characters (%XX).\n\n" + "        " + CollectionsKt.joinToString$default(check, null, null, null, 0, null, new ValueMapper(26), 31, null) + "\n        "));
            throw null;
        }

        check = new ArrayList();
        targetBool = check.isEmpty();
        if (!targetBool) {
            Failures.fail(TextBlocks.trimIndent("\n        Replacement value for configurable path segment(s) was not empty and did not start with a '/' which is not allowed.\n\n" + "        This is required because an empty replacement will remove the whole path segment which starts with an '/'.\n\n" + "        " + CollectionsKt.joinToString$default(check, null, null, null, 0, null, new ValueMapper(27), 31, null) + "\n        "));
            throw null;
        }

        // If any module declares a key, joinedKeys is non-empty and setup fails, because the
        // replacement set is empty.
        boolean isEmpty = joinedKeys.length() == 0;
        if (!isEmpty) {
            String keysStr = CollectionsKt.joinToString$default(replacementValues, ",\n", null, null, 0, null, new ValueMapper(28), 30, null);
            String errStr = "Keys not found in BaseDeepLinkDelegate's mapping of PathVariableReplacementValues. Missing keys are:\n" + joinedKeys + ".\n" + "Keys in mapping are:\n" + keysStr + ".";
            Failures.fail(errStr);
            throw null;
        }

        LazyKt.lazy(new DelegateInitializer(deepLinkDelegate, 0));
        LazyKt.lazy(new DelegateInitializer(deepLinkDelegate, 1));

        Intent intent = getIntent();
        Uri data = intent.getData();
        // With no intent data, createResult is called with a null match.
        DeepLinkOutcome result;

        if (data != null) {
            String uriStr = data.toString();
            com.airbnb.deeplinkdispatch.a deepLink = com.airbnb.deeplinkdispatch.a.e(uriStr, false);

            ArrayList<DeepLinkMatch> matchesTemp = new ArrayList<>();
            for (DeepLinkModule module : modules) {
                // Every module is tried against the same URI, and all non-null matches are
                // collected.
                LinkedHashMap mapping = (LinkedHashMap) deepLinkDelegate.mapping;
                DeepLinkMatch match;
                if (deepLink == null) {
                    match = null;
                } else {
                    // Lookup key: root, scheme, host, then every path segment
                    String scheme = deepLink.a;
                    PathMatcher matcher = module.matcher;
                    Charset charset = TextCharsets.charset;
                    // Segment type tags used here: 1 for root, 2 for scheme, 4 for host and 8 for
                    // each path part.
                    byte[] rootBytes = "r".getBytes(charset);
                    PathSegment rootSegment = new PathSegment((byte) 1, rootBytes);
                    byte[] schemeBytes = scheme.getBytes(charset);
                    PathSegment schemeSegment = new PathSegment((byte) 2, schemeBytes);
                    String host = deepLink.b;
                    byte[] hostBytes = com.airbnb.deeplinkdispatch.a.a(host, 0, host.length(), "^`{}|\\", true, true)
                            .getBytes(charset);
                    Collection baseSegments = (Collection) ArrayHelpers.listOf(new PathSegment[]{rootSegment, schemeSegment, new PathSegment((byte) 4, hostBytes)});
                    String url = deepLink.e;
                    int segmentStart = url.indexOf(47, scheme.length() + 3);
                    int pathEnd = com.airbnb.deeplinkdispatch.a.d(segmentStart, url.length(), url, "?#");
                    ArrayList<String> pathParts = new ArrayList<>();
                    int segmentEnd;
                    // segmentStart sits on a slash and is moved past it before each part is cut,
                    // so no part includes a slash.
                    for (; segmentStart < pathEnd; segmentStart = segmentEnd) {
                        segmentStart++;
                        segmentEnd = com.airbnb.deeplinkdispatch.a.d(segmentStart, pathEnd, url, "/");
                        pathParts.add(url.substring(segmentStart, segmentEnd));
                    }
                    ArrayList pathSegments = new ArrayList<>(CollectionSizes.sizeOrDefault(pathParts, 10));
                    int partCount = pathParts.size();
                    int partIndex = 0;
                    while (partIndex < partCount) {
                        String part = pathParts.get(partIndex);
                        partIndex++;
                        byte[] partBytes = part.getBytes(TextCharsets.charset);
                        pathSegments.add(new PathSegment((byte) 8, partBytes));
                    }
                    // Matching covers the root, scheme and host segments followed by the path
                    // parts, over the matcher's whole data range.
                    match = matcher.findMatch(deepLink, CollectionsKt.plus(baseSegments, pathSegments), MapsKt.emptyMap(), 0, 0, module.matcher.data.length, mapping);
                }

                if (match != null) {
                    matchesTemp.add(match);
                }
            }

            DeepLinkMatch deepLinkMatch;
            int matchesSize = matchesTemp.size();
            if (matchesSize != 0) {
                if (matchesSize != 1) {
                    // Take the most concrete match and warn on ties
                    List sorted = CollectionsKt.take((Iterable) CollectionsKt.sorted(matchesTemp), 2);
                    // The tie check compares only the first and last entries of the sorted list.
                    DeepLinkMatch first = (DeepLinkMatch) CollectionsKt.first(sorted);
                    DeepLinkMatch last = (DeepLinkMatch) CollectionsKt.last(sorted);
                    if (first.action.compareConcreteness(last.action) == 0) {
                        Object firstAgain = CollectionsKt.first(sorted);
                        Object lastAgain = CollectionsKt.last(sorted);
                        Log.w("DeepLinkDelegate", "More than one match with the same concreteness!! (" + firstAgain + ") vs. (" + lastAgain + ")");
                    }
                    deepLinkMatch = (DeepLinkMatch) CollectionsKt.first(sorted);
                } else {
                    deepLinkMatch = (DeepLinkMatch) CollectionsKt.first(matchesTemp);
                }
            } else {
                deepLinkMatch = null;
            }

            result = deepLinkDelegate.createResult(this, intent, deepLinkMatch);
        } else {
            result = deepLinkDelegate.createResult(this, intent, null);
        }

        // When there is no match, effectiveDeepLinkMatch is null, no action runs, and the outcome
        // is still broadcast.
        boolean successful = result.successful;
        DeepLinkMatch effectiveDeepLinkMatch = result.match;
        DeepLinkResult2 pendingIntent = result.intents;

        if (successful) {
            DeepLinkAction act;
            if (effectiveDeepLinkMatch != null) {
                act = effectiveDeepLinkMatch.action;
            } else {
                act = null;
            }

            // A task stack is preferred. If it is absent, the single intent is used, and nothing
            // starts if both are null.
            if (act instanceof TaskStackAction) {
                TaskStack taskStack = pendingIntent.taskStack;
                if (taskStack != null) {
                    taskStack.startActivities();
                } else {
                    Intent deepIntent = pendingIntent.intent;
                    if (deepIntent != null) {
                        startActivity(deepIntent);
                    }
                }
            } else if (act instanceof IntentAction) {
                Intent deepIntent = pendingIntent.intent;
                if (deepIntent != null) {
                    startActivity(deepIntent);
                }
            } else if (act instanceof HandlerAction) {
                HandlerCall handlerCall = result.handlerCall;
                if (handlerCall != null) {
                    handlerCall.target.handle();
                }
            } else if (act != null) {
                f_2.a();
                return;
            }
        }

        String uriTemplate;
        if (effectiveDeepLinkMatch != null) {
            uriTemplate = effectiveDeepLinkMatch.action.getUriTemplate();
        } else {
            uriTemplate = null;
        }
        String errorMessage = result.errorMessage;

        // Report the outcome to local listeners
        Intent broadcast = new Intent();
        broadcast.setAction("com.airbnb.deeplinkdispatch.DEEPLINK_ACTION");
        String uriExtra;
        // Listeners always receive a string. An absent URI or template is sent as "".
        if (data == null || (uriExtra = data.toString()) == null) {
            uriExtra = "";
        }
        broadcast.putExtra("com.airbnb.deeplinkdispatch.EXTRA_URI", uriExtra);
        broadcast.putExtra("com.airbnb.deeplinkdispatch.EXTRA_URI_TEMPLATE", uriTemplate == null ? "" : uriTemplate);
        broadcast.putExtra("com.airbnb.deeplinkdispatch.EXTRA_SUCCESSFUL", successful);
        // The error message extra is added only on failure.
        if (!successful) {
            broadcast.putExtra("com.airbnb.deeplinkdispatch.EXTRA_ERROR_MESSAGE", errorMessage);
        }
        LocalBroadcasts.getInstance(this).sendBroadcast(broadcast);

        // Runs after the broadcast. On failure the original URI is passed to AppUtils.openUri.
        if (!successful) {
            Intent getIntentAgain = getIntent();
            if (getIntentAgain != null) {
                Uri uri = getIntentAgain.getData();
                if (uri != null) {
                    uri.toString();
                    AppUtils.openUri(this, uri);
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Saved-state holders are cleared after super.onDestroy, matching their setup in
        // initOnCreate.
        super.onDestroy();
        getComponentManager().clearSavedStateHandleHolders();
    }

    public final ActivityComponentManager getComponentManager() {
        // The lock is taken only while the manager is still null. The second check stops two
        // threads from each building one.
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
        // super.onCreate runs before the saved-state holders are set up.
        super.onCreate(savedInstanceState);
        getComponentManager().initSavedStateHandleHolders();
    }


}
