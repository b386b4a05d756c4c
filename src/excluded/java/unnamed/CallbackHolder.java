/*
 * Adapts many unrelated callback interfaces onto one class that holds a wrapped target object and
 * an integer case id. Each callback casts the wrapped object to the type it needs and forwards the
 * event to it. Methods that contain a switch choose their branch from caseId. An instance
 * therefore behaves correctly only through the interface that matches how it was built, and a
 * mismatched id and wrapped type fails with a ClassCastException. The largest member, send,
 * performs a gzip-compressed JSON POST and maps its outcome to a BackendResponse. The only state
 * is the two final fields, which are set once in the constructor.
 */
package unnamed;

import android.content.ClipData;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;

import app.bravito.cloopy.R;

import com.google.android.datatransport.Priority;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.chip.ChipGroup;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.jalvaren.obvario.controller.purchase.PurchaseState;
import com.jalvaren.obvario.model.user.FirebaseTokenManager;

import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback;
import io.appmetrica.analytics.impl.J5;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import net.obvario.clupy.ui.clan.ClupyClanTabFragment;
import net.obvario.clupy.ui.clan.tops.ClansFragment;
import net.obvario.clupy.ui.lineup.ClubLineupFragment;
import net.obvario.clupy.ui.match.detail.MatchDetailDialogFragment;
import net.obvario.clupy.ui.shop.ShopFragment;
import net.obvario.clupy.ui.shop.ShopViewModel;
import net.obvario.clupy.ui.tops.ClupyTopsFragment;
import net.obvario.clupy.ui.transfer.TransferFragment;
import net.obvario.clupy.ui.transfer.ultimate.detail.UltimatePlayerDetailDialogFragment;

import okhttp3.android.AndroidDns;
import okhttp3.internal.dns.DnsQuery;
import okhttp3.internal.dns.Question;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.Observer;

public final class CallbackHolder implements Observer, DnsQuery.Factory, RefreshListener, OnSuccessListener, ChipSelectionListener, TabConfigurator, SuccessContinuation, ProviderHandler, ValueConsumer, ComponentCreator, OnCompleteListener, ActivationBarrierCallback, ImageLoadListener {
    /**
     * Selects the branch in every method that switches; methods without a switch ignore it. The
     * same number can mean different things in different methods: for example, 11 displays a
     * message in accept but falls to the default branch in handleProvider.
     */
    public final int caseId;
    /**
     * Target that every callback forwards to; its required type depends on both the method being
     * called and caseId.
     */
    public final Object wrapped;

    public CallbackHolder(Object obj, int i) {
        this.caseId = i;
        this.wrapped = obj;
    }

    @Override
    public void applyIcon(Drawable drawable) {
        UltimatePlayerDetailDialogFragment fragment = (UltimatePlayerDetailDialogFragment) this.wrapped;
        PropertyRef[] delegatedProperties = UltimatePlayerDetailDialogFragment.delegatedProperties;
        // The icon is set only when both conditions on the fragment hold; a drawable that arrives
        // at any other time is dropped.
        if (fragment.A() && !fragment.m_3) {
            fragment.getBinding().iconButton.setIcon(drawable);
        }
    }

    @Override
    public void accept(Object obj) {
        int i = this.caseId;
        Object obj2 = this.wrapped;
        switch (i) {
            case 11:
                InAppMessagingController controller = (InAppMessagingController) obj2;
                TriggeredMessage triggeredMessage = (TriggeredMessage) obj;
                MessageDisplay messageDisplay = controller.messageDisplay;
                // When no display is registered, the triggered message is silently dropped.
                if (messageDisplay != null) {
                    InAppMessageData inAppMessage = triggeredMessage.payload;
                    DependencyBundle deps = controller.callbackDeps;
                    String str = triggeredMessage.tag;
                    // Fresh display callbacks are built for each message from the seven shared
                    // dependencies in callbackDeps, plus the message and its trigger tag.
                    messageDisplay.displayMessage(inAppMessage, new DisplayCallbacks((PipelineFactory) deps.first, (TimeSource) deps.second, (SchedulerProvider) deps.third, (RateLimitClient) deps.fourth, (LimitPolicy) deps.fifth, (MetricsReporter) deps.sixth, (SavedStateController) deps.seventh, inAppMessage, str));
                    return;
                }
                return;
            case 12:
            case 13:
            case 14:
            case 15:
            case 17:
            default:
                TestDeviceHelper helper = (TestDeviceHelper) obj2;
                CampaignResponse campaignResponse = (CampaignResponse) obj;
                FlagStore flagStore = (FlagStore) helper.store;
                // Once the device is known to be a test device, nothing more is counted or
                // checked.
                if (helper.testDevice) {
                    return;
                }
                // A fresh install stays flagged for its first five fetches. For example,
                // fetchCount going from 4 to 5 reaches the limit, clears the flag and stores
                // false.
                if (helper.freshInstall) {
                    helper.fetchCount++;
                    if (helper.fetchCount >= 5) {
                        helper.freshInstall = false;
                        flagStore.putBoolean("fresh_install", false);
                    }
                }
                // The loop stops at the first test campaign and marks and stores the device as a
                // test device; if no campaign is a test campaign, the loop simply ends.
                Iterator it = campaignResponse.getCampaigns().iterator();
                while (true) {
                    if (it.hasNext()) {
                        if (((CampaignEntry) it.next()).isTestCampaign()) {
                            helper.testDevice = true;
                            flagStore.putBoolean("test_device", true);
                            NavigationExtensions.logInfo("Setting this device as a test device");
                            return;
                        }
                    } else {
                        return;
                    }
                }
            case 16:
                AnalyticsEventsTracker tracker = (AnalyticsEventsTracker) obj2;
                CampaignResponse triggerResponse = (CampaignResponse) obj;
                tracker.getClass();
                // Collecting names in a set means an event used by several triggers or campaigns
                // is registered once; empty names are skipped.
                HashSet hashSet = new HashSet();
                Iterator it2 = triggerResponse.getCampaigns().iterator();
                while (it2.hasNext()) {
                    Iterator it3 = ((Iterable) ((CampaignEntry) it2.next()).getTriggers()).iterator();
                    while (it3.hasNext()) {
                        TriggerEntry trigger = (TriggerEntry) it3.next();
                        if (!TextUtils.isEmpty(trigger.getEvent().getName())) {
                            hashSet.add(trigger.getEvent().getName());
                        }
                    }
                }
                // This only logs when there are more than 50 names; the full set is still passed
                // to registerEventNames below.
                if (hashSet.size() > 50) {
                    NavigationExtensions.logInfo("Too many contextual triggers defined - limiting to 50");
                }
                NavigationExtensions.logDebug("Updating contextual triggers for the following analytics events: " + hashSet);
                tracker.eventRegistrar.registerEventNames(hashSet);
                return;
        }
    }

    public BackendResponse send(HttpRequest request) throws IOException {
        // POSTs request.body as gzip-compressed JSON to request.url and returns a BackendResponse
        // holding a status code, an optional redirect URL and the next-request delay read from the
        // reply.
        CctBackend backend = (CctBackend) this.wrapped;
        URL url = (URL) request.url;
        String logTag = ClubComposeUtils.logTag("CctTransportBackend");
        if (Log.isLoggable(logTag, 4)) {
            Log.i(logTag, String.format("Making request to: %s", url));
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // backend.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed here; a 301, 302 or 307 is handed back to the caller together
        // with its Location URL.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String str = (String) request.apiKey;
        // The API key header is sent only when the request carries a key.
        if (str != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
        }
        // Only failures while opening and writing the request body are mapped to a response code
        try {
            OutputStream outputStream = httpURLConnection.getOutputStream();
            try {
                GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                try {
                    ImplHolder encoderHolder = backend.encoder;
                    BatchRequest body = (BatchRequest) request.body;
                    // JSON is written through the gzip stream, which matches the Content-Encoding
                    // header set above.
                    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
                    JsonEncoderConfig config = (JsonEncoderConfig) encoderHolder.impl;
                    // The encoder context is built from the configured object encoders, value
                    // encoders, fallback encoder and null policy. It is then closed and its writer
                    // flushed so that all buffered JSON reaches the gzip stream before that stream
                    // closes.
                    JsonEncoderContext encoderContext = new JsonEncoderContext(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNulls);
                    encoderContext.encode(body);
                    encoderContext.close();
                    encoderContext.writer.flush();
                } catch (Throwable th3) {
                    try {
                        gZIPOutputStream.close();
                    } catch (Throwable th4) {
                        th3.addSuppressed(th4);
                    }
                    throw th3;
                }
                // Closing the gzip stream writes its trailer, so it has to happen before the
                // underlying output stream is closed.
                gZIPOutputStream.close();
            } catch (Throwable th5) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable th6) {
                        th5.addSuppressed(th6);
                    }
                }
                throw th5;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (ConnectException | UnknownHostException e) {
            ClubComposeUtils.logError(e, "CctTransportBackend", "Couldn't open connection, returning with 500");
            return new BackendResponse(500, null, 0L);
        } catch (EncodingException | IOException e2) {
            ClubComposeUtils.logError(e2, "CctTransportBackend", "Couldn't encode request, returning with 400");
            return new BackendResponse(400, null, 0L);
        }
        // Reading the status code happens outside the mapping above, so an IOException thrown here
        // reaches the caller.
        int responseCode = httpURLConnection.getResponseCode();
        String logTag2 = ClubComposeUtils.logTag("CctTransportBackend");
        if (Log.isLoggable(logTag2, 4)) {
            Log.i(logTag2, String.format("Status Code: %d", Integer.valueOf(responseCode)));
        }
        ClubComposeUtils.logDebug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        ClubComposeUtils.logDebug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        // For example, a 307 yields BackendResponse(307, the Location URL, 0).
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            return new BackendResponse(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
        }
        // Any other non-200 status, such as 503, is returned without parsing the body and with a
        // zero delay.
        if (responseCode != 200) {
            return new BackendResponse(responseCode, null, 0L);
        }
        InputStream inputStream = httpURLConnection.getInputStream();
        BackendResponse backendResponse;
        try {
            InputStream responseStream;
            // The reply is un-gzipped only when the server labels it as gzip; otherwise it is read
            // as plain text.
            if ("gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))) {
                responseStream = new GZIPInputStream(inputStream);
            } else {
                responseStream = inputStream;
            }
            try {
                // Of the parsed LogResponse, only nextRequestMillis is kept.
                backendResponse = new BackendResponse(responseCode, null, LogResponse.fromJson(new BufferedReader(new InputStreamReader(responseStream))).nextRequestMillis);
            } catch (Throwable th) {
                if (responseStream != null) {
                    try {
                        responseStream.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
            if (responseStream != null) {
                responseStream.close();
            }
        } catch (Throwable th7) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable th8) {
                    th7.addSuppressed(th8);
                }
            }
            throw th7;
        }
        if (inputStream != null) {
            inputStream.close();
        }
        return backendResponse;
    }

    @Override
    public void configureTab(TransitionRecord transitionRecord, int i) {
        int i2 = this.caseId;
        Object obj = this.wrapped;
        switch (i2) {
            case 6:
                PropertyRef[] propertyRefs = ClupyClanTabFragment.delegatedProperties;
                transitionRecord.setLabel(((ClanTab) ((ClanTabPagerAdapter) obj).items.get(i)).getTitle());
                return;
            case 7:
                PropertyRef[] propertyRefs2 = ClupyTopsFragment.bindingProperties;
                transitionRecord.setLabel(((TabItem) ((TopsPagerAdapter) obj).fragmentItems.get(i)).getName());
                return;
            case 20:
                NoOpCallback noOpCallback = MatchDetailDialogFragment.Companion;
                transitionRecord.setLabel(((TabItem) ((ClanTabPagerAdapter) obj).items.get(i)).getName());
                return;
            default:
                PropertyRef[] propertyRefs3 = TransferFragment.bindingProperties;
                transitionRecord.setLabel(((TabItem) ((ClanTabPagerAdapter) obj).items.get(i)).getName());
                return;
        }
    }

    @Override
    public void handleProvider(AnalyticsProvider analyticsProvider) {
        int i = this.caseId;
        Object obj = this.wrapped;
        switch (i) {
            case 9:
                NativeComponentRef nativeRef = (NativeComponentRef) obj;
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
                }
                nativeRef.componentRef.set((NativeComponentRef) analyticsProvider.get());
                return;
            case 10:
            case 11:
            default:
                RolloutStateUpdater rolloutStateUpdater = (RolloutStateUpdater) obj;
                // The updater is registered first; then the stored state is loaded, and a
                // MultiCallback holding the handler, the task and the updater is attached, running
                // on the Executor kept in the handler's lock field.
                RecaptchaCallWrapper rolloutsHandler = ((ConfigComponentRegistry) ((ConfigInterop) analyticsProvider.get())).get("firebase").rolloutsState;
                ((Set) rolloutsHandler.callback).add(rolloutStateUpdater);
                Task task = ((CacheWriteTask) rolloutsHandler.executor).load();
                task.addOnSuccessListener((Executor) rolloutsHandler.lock, new MultiCallback(rolloutsHandler, task, rolloutStateUpdater, 8));
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
                    return;
                }
                return;
            case 22:
                ((ProviderSlot) obj).value = analyticsProvider.get();
                return;
        }
    }

    @Override
    public void onChanged(Object obj) {
        int i = this.caseId;
        Object obj2 = this.wrapped;
        switch (i) {
            case 0:
                ((ValueCallback) ((RangeLabelSource) obj2).getValue()).invoke(obj);
                return;
            case 21:
                BooleanCallback booleanCallback = (BooleanCallback) obj2;
                Boolean bool = (Boolean) obj;
                // getClass() throws a NullPointerException for a null value, so the callback never
                // receives null.
                bool.getClass();
                booleanCallback.invoke(bool);
                return;
            case 23:
                ((ValueCallback) obj2).invoke((PurchaseState) obj);
                return;
            default:
                ShopFragment shopFragment = (ShopFragment) obj2;
                PurchaseState purchaseState = (PurchaseState) obj;
                PropertyRef[] propertyRefs = ShopFragment.propertyReferences;
                ShopViewModel viewModel = shopFragment.getViewModel();
                Objects.toString(purchaseState);
                viewModel.purchaseFailure.setValue(purchaseState);
                viewModel.onPurchaseStateChanged(purchaseState);
                return;
        }
    }

    @Override
    public void onRefresh() {
        ClubLineupFragment fragment = (ClubLineupFragment) this.wrapped;
        PropertyRef[] propertyRefs = ClubLineupFragment.bindingProperties;
        fragment.getViewModel().refresh();
    }

    @Override
    public Object create(ComponentContext componentContext) {
        int i = this.caseId;
        Object obj2 = this.wrapped;
        switch (i) {
            case 12:
                return FirebaseInAppMessagingDisplayRegistrar.a((FirebaseInAppMessagingDisplayRegistrar) obj2, componentContext);
            default:
                return FirebaseInAppMessagingRegistrar.a((FirebaseInAppMessagingRegistrar) obj2, componentContext);
        }
    }

    @Override
    public void onSelectionChanged(ChipGroup chipGroup, ArrayList arrayList) {
        ClansFragment clansFragment = (ClansFragment) this.wrapped;
        // Only the first selected chip counts; when nothing is selected, firstOrNull returns null
        // and nothing changes.
        Integer num = (Integer) CollectionsKt.firstOrNull(arrayList);
        int i = R.id.topRankChip;
        // The top-rank chip turns the filter on and the most-active chip turns it off. In both
        // cases the current clans data is written back unchanged, so it is published again under
        // the new flag; a null value is never written back.
        if (num != null && num.intValue() == i) {
            clansFragment.isFilterActive = true;
            ObservableValue observableValue = clansFragment.getViewModel().clansData;
            observableValue.getClass();
            Object value = observableValue.getValue();
            if (value != null) {
                observableValue.setValue(value);
                return;
            }
            return;
        }
        int i2 = R.id.mostActiveChip;
        if (num == null) {
            return;
        }
        if (num.intValue() == i2) {
            clansFragment.isFilterActive = false;
            ObservableValue observableValue2 = clansFragment.getViewModel().clansData;
            observableValue2.getClass();
            Object value2 = observableValue2.getValue();
            if (value2 != null) {
                observableValue2.setValue(value2);
            }
        }
    }

    /**
     * Removes the wrapped observer function from the global apply-observer list while holding the
     * shared lock. Kotlin's minus returns a new list, so the field is replaced rather than
     * modified in place.
     */
    public void notifyListeners() {
        ObserverFunction observerFunction = (ObserverFunction) this.wrapped;
        synchronized (SnapshotGlobals.lock) {
            SnapshotGlobals.applyObservers = CollectionsKt.minus((Iterable) SnapshotGlobals.applyObservers, observerFunction);
        }
    }

    /**
     * Wraps the raw bytes in a TransportEvent with default priority and schedules it on the
     * wrapped delegate, together with a ScheduleCallback built with case 18.
     */
    public void enqueueBytes(byte[] bArr) {
        ((ViewModelDelegate) this.wrapped).schedule(new TransportEvent(bArr, Priority.DEFAULT, null), new ScheduleCallback(18));
    }

    /**
     * Handles content committed by an input method and returns true only when receiveContent
     * leaves nothing unconsumed.
     */
    public boolean onCommitContent(ImplHolder contentInfo, int i, Bundle bundle) {
        AppCompatEditText appCompatEditText = (AppCompatEditText) this.wrapped;
        int sdkInt = Build.VERSION.SDK_INT;
        // On API 25 and above, flag bit 0x1 is the read-permission grant flag; if requesting the
        // permission fails, the content is rejected and false is returned.
        if (sdkInt >= 25 && (i & 1) != 0) {
            try {
                ((ClipSource) contentInfo.impl).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) ((ClipSource) contentInfo.impl).getContentInfo();
            // The caller's bundle is copied rather than modified before the content info is added;
            // a null bundle becomes an empty one.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        ClipSource clipSource = (ClipSource) contentInfo.impl;
        ClipData clipData = new ClipData(clipSource.getDescription(), new ClipData.Item(clipSource.getUri()));
        ContentBuilder contentBuilder;
        // API 31 and above use the platform builder, while older versions fill the compat builder
        // directly; the source value 2 marks the content as coming from an input method.
        if (sdkInt >= 31) {
            contentBuilder = new PlatformContentBuilder(clipData, 2);
        } else {
            CompatContentBuilder compatBuilder = new CompatContentBuilder();
            contentBuilder = compatBuilder;
            compatBuilder.clip = clipData;
            compatBuilder.source = 2;
        }
        contentBuilder.setUri(clipSource.getLinkUri());
        contentBuilder.setExtras(bundle);
        // receiveContent returns the part it did not consume, so null means the view took
        // everything.
        return ViewCompatTags.receiveContent(appCompatEditText, contentBuilder.build()) == null;
    }

    @Override // okhttp3.internal.dns.DnsQuery.Factory
    public DnsQuery newQuery(Question question) {
        return AndroidDns.b((AndroidDns) this.wrapped, question);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        FirebaseTokenManager.onTokenResult((FirebaseTokenManager) this.wrapped, task);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        switch (this.caseId) {
            case 4:
                ((BindingDispatcher) this.wrapped).invoke(obj);
                return;
            default:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.wrapped;
                TopicsSync topicsSync = (TopicsSync) obj;
                if (firebaseMessaging.e.m()) {
                    topicsSync.startSync();
                    return;
                }
                return;
        }
    }

    @Override
    public void onWaitFinished() {
        J5.a((J5) this.wrapped);
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        ConfigSnapshot configSnapshot = (ConfigSnapshot) this.wrapped;
        CacheData cacheData = (CacheData) obj;
        return Tasks.forResult(configSnapshot);
    }
}
