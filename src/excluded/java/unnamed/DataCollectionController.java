/*
 * Bundles five unrelated roles in one class; the constructor picks the role and records it in
 * type. The roles are a Crashlytics data-collection switch (0), a gRPC method descriptor that
 * parses responses (1), pager state (2), a connection-failure listener that forwards to an
 * ApiManager (3), and a pair of billing broadcast receivers (4). The shared fields mean something
 * different in each role, so each method only works on an instance built by the matching
 * constructor, as its casts require. Role 0 resolves its setting and completes a task when
 * collection is on, and role 4 registers its receivers through registerPurchaseReceiver.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.util.Log;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.tasks.TaskCompletionSource;

import io.grpc.MethodDescriptor$MethodType;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class DataCollectionController implements ConnectionFailedListener {
    /**
     * Set once per constructor; only toString reads it, and only value 1 changes its output.
     */
    public final int type;
    public final Object owner;
    /**
     * A TaskCompletionSource for role 0, the service-name prefix for role 1, an int snapshot state
     * for role 2, and the event sink for role 4.
     */
    public Object pendingResult;
    /**
     * The second task for role 0, the request marshaller for role 1, a float snapshot state for
     * role 2, or the receiver for PURCHASES_UPDATED for role 4.
     */
    public Object pendingSetup;
    /**
     * Holds the resolved Boolean only for role 0; in roles 1, 2, 3 and 4 it holds the response
     * marshaller, the BoundedCounter, the ApiManager and the second receiver.
     */
    public final Object collectionEnabled;
    /**
     * The monitor object for role 0; otherwise the method name (1), the ApiKey (3) or the
     * purchases handler (4).
     */
    public Object lock;
    /**
     * For role 0, marks that the value came from the manifest; for role 1, the
     * sampledToLocalTracing value; for role 4, the last flag passed to registerPurchaseReceiver.
     */
    public boolean autoCollectionEnabled;

    /**
     * Role 3 keeps the ApiManager and the ApiKey that dispatchResult uses to find the matching
     * connection.
     */
    public DataCollectionController(ApiManager apiManager, ServiceCallbacks serviceCallbacks, ApiKey apiKey) {
        this.type = 3;
        this.collectionEnabled = apiManager;
        this.pendingResult = null;
        this.pendingSetup = null;
        this.autoCollectionEnabled = false;
        this.owner = serviceCallbacks;
        this.lock = apiKey;
    }

    public DataCollectionController(int pageCount, float pageOffset, androidx.compose.foundation.pager.e freeScrollState) {
        this.type = 2;
        this.owner = freeScrollState;
        // The page count and offset start in Compose snapshot state, and the BoundedCounter starts
        // from the same page count with the constants 30 and 100.
        this.pendingResult = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(pageCount);
        this.pendingSetup = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(pageOffset);
        this.collectionEnabled = new BoundedCounter(pageCount, 30, 100);
    }

    /**
     * Role 0 checks the shared preference first, then the manifest meta-data. When neither is set,
     * the value stays null, so checkCollectionEnabled falls back to the FirebaseApp default.
     */
    public DataCollectionController(FirebaseApp firebaseApp) {
        this.type = 0;
        this.lock = new Object();
        this.pendingResult = new TaskCompletionSource();
        this.autoCollectionEnabled = false;
        this.pendingSetup = new TaskCompletionSource();
        firebaseApp.checkNotDeleted();
        Context applicationContext = firebaseApp.applicationContext;
        this.owner = firebaseApp;
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("com.google.firebase.crashlytics", 0);
        Boolean booleanFromSharedPrefs = null;
        // contains is checked first because getBoolean's default of true could not otherwise be
        // told apart from a stored true.
        Boolean localValueOrNull = sharedPreferences.contains("firebase_crashlytics_collection_enabled") ? Boolean.valueOf(sharedPreferences.getBoolean("firebase_crashlytics_collection_enabled", true)) : null;
        if (localValueOrNull == null) {
            Boolean manifestValueOrNull = null;
            try {
                PackageManager packageManager = applicationContext.getPackageManager();
                if (packageManager != null) {
                    // Flag 128 is PackageManager.GET_META_DATA, which makes metaData filled in.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext.getPackageName(), 128);
                    if (applicationInfo != null && applicationInfo.metaData != null) {
                        BaseBundle bundle = applicationInfo.metaData;
                        if (bundle.containsKey("firebase_crashlytics_collection_enabled")) {
                            BaseBundle bundle2 = applicationInfo.metaData;
                            manifestValueOrNull = Boolean.valueOf(bundle2.getBoolean("firebase_crashlytics_collection_enabled"));
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("FirebaseCrashlytics", "Could not read data collection permission from manifest", e);
            }
            if (manifestValueOrNull != null) {
                // Marks the manifest as the source, so logCollectionState names the manifest flag.
                this.autoCollectionEnabled = true;
                booleanFromSharedPrefs = Boolean.valueOf(Boolean.TRUE.equals(manifestValueOrNull));
            } else {
                this.autoCollectionEnabled = false;
                // Neither source is set: localValueOrNull is null here, so collectionEnabled stays
                // null.
                booleanFromSharedPrefs = localValueOrNull;
            }
        } else {
            // A stored preference leaves the flag false, so the log credits the setting to the
            // API.
            this.autoCollectionEnabled = false;
            booleanFromSharedPrefs = localValueOrNull;
        }
        this.collectionEnabled = booleanFromSharedPrefs;
        // When collection is on, pendingResult is completed under the lock, which releases
        // anything waiting on its task; pendingSetup is left open here.
        synchronized (this.lock) {
            if (checkCollectionEnabled()) {
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.pendingResult;
                taskCompletionSource.trySetResult(null);
            }
        }
    }

    public DataCollectionController(String fullMethodName, Marshaller requestMarshaller, Marshaller responseMarshaller) {
        this.type = 1;
        new AtomicReferenceArray(2);
        this.owner = MethodDescriptor$MethodType.UNARY;
        this.lock = fullMethodName;
        // 47 is '/', so "pkg.Service/Call" gives the prefix "pkg.Service", and a name without a
        // slash gives null.
        int lastSlash = fullMethodName.lastIndexOf(47);
        this.pendingResult = lastSlash == -1 ? null : fullMethodName.substring(0, lastSlash);
        this.pendingSetup = requestMarshaller;
        this.collectionEnabled = responseMarshaller;
        this.autoCollectionEnabled = true;
    }

    public DataCollectionController(Context context, PurchasesUpdatedHandler purchasesHandler, BillingEventSink eventSink) {
        this.type = 4;
        this.owner = context;
        this.lock = purchasesHandler;
        this.pendingResult = eventSink;
        // The receiver built with true goes in pendingSetup and the one built with false in
        // collectionEnabled; registerPurchaseReceiver registers both.
        this.pendingSetup = new PurchaseReceiver(this, true);
        this.collectionEnabled = new PurchaseReceiver(this, false);
    }

    /**
     * The inverse of the split in the role 1 constructor: ("pkg.Service", "Call") gives
     * "pkg.Service/Call".
     */
    public static String fullMethodName(String fullServiceName, String methodName) {
        Checks.checkNotNull(fullServiceName, "fullServiceName");
        Checks.checkNotNull(methodName, "methodName");
        return fullServiceName + "/" + methodName;
    }

    /**
     * Role 3 posts the failure as a TaskRunnable with code 11 onto the ApiManager's handler, so it
     * is handled on that handler's thread rather than the caller's.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        ((ApiManager) this.collectionEnabled).handler.post(new TaskRunnable(11, this, connectionResult));
    }

    /**
     * Role 0: an explicit value wins, and when it is null the FirebaseApp default is used. An
     * IllegalStateException from that call counts as disabled, and every call logs the result.
     */
    public synchronized boolean checkCollectionEnabled() {
        boolean enabled;
        Boolean bool = (Boolean) this.collectionEnabled;
        if (bool != null) {
            enabled = bool.booleanValue();
        } else {
            enabled = false;
            try {
                enabled = ((FirebaseApp) this.owner).isDataCollectionDefaultEnabled();
            } catch (IllegalStateException unused) {
            }
        }
        logCollectionState(enabled);
        return enabled;
    }

    public void logCollectionState(boolean enabled) {
        // The source is the global Firebase setting when no value was resolved, the manifest flag
        // when autoCollectionEnabled is set, and the API otherwise.
        String message = StringHelper.concat("Crashlytics automatic data collection ", enabled ? "ENABLED" : "DISABLED", " by ",
                (Boolean) this.collectionEnabled == null ? "global Firebase setting"
                : this.autoCollectionEnabled ? "firebase_crashlytics_collection_enabled manifest flag" : "API", ".");
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is on for the
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
    }

    /**
     * Role 1 turns a response stream into a message with the response marshaller's parser. A
     * ByteProvider from the same parser hands back its held message directly; if it holds none, it
     * is parsed like any other stream.
     */
    public com.google.protobuf.a parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        Marshaller marshaller = (Marshaller) this.collectionEnabled;
        if (inputStream instanceof ByteProvider) {
            ByteProvider byteProvider = (ByteProvider) inputStream;
            if (byteProvider.parser == marshaller.parser) {
                try {
                    ProtoMessage message = byteProvider.message;
                    if (message == null) {
                        throw new IllegalStateException("message not available");
                    }
                    return message;
                } catch (IllegalStateException unused) {
                }
            }
        }
        WindowInsetsCallback windowInsetsCallback = null;
        int offset = 0;
        if (inputStream instanceof ArrayInputStream) {
            try {
                int available = inputStream.available();
                // Only sizes from 1 to 4194304 bytes (4 MiB) are copied into a buffer. A known
                // size of 0 gives the default instance, and anything else goes to stream parsing.
                if (available > 0 && available <= 4194304) {
                    // Reuse a per-thread buffer when it is large enough
                    ThreadLocal threadLocal = Marshaller.cache;
                    Reference reference = (Reference) threadLocal.get();
                    // The cached buffer sits behind a WeakReference, so the garbage collector can
                    // reclaim it between calls.
                    byte[] buffer = reference == null ? null : (byte[]) reference.get();
                    if (buffer == null || buffer.length < available) {
                        buffer = new byte[available];
                        threadLocal.set(new WeakReference(buffer));
                    }
                    int remaining = available;
                    // Reads until the available bytes arrive or the stream ends; with available 10
                    // and only 7 read, it throws "size inaccurate: 10 != 7".
                    while (remaining > 0) {
                        int bytesRead = inputStream.read(buffer, offset, remaining);
                        if (bytesRead == -1) {
                            break;
                        }
                        offset += bytesRead;
                        remaining -= bytesRead;
                    }
                    if (remaining != 0) {
                        throw new RuntimeException("size inaccurate: " + available + " != " + (available - remaining));
                    }
                    // The length is passed on its own because a reused buffer may be longer than
                    // the data.
                    windowInsetsCallback = WindowInsetsCallback.newInstance(buffer, 0, available, false);
                } else if (available == 0) {
                    return marshaller.defaultInstance;
                }
            } catch (IOException e) {
                ThrowableUtils.propagate(e);
                return null;
            }
        }
        if (windowInsetsCallback == null) {
            windowInsetsCallback = new com.google.protobuf.c(inputStream);
        }
        try {
            // The message is parsed partially, checked for required fields, and checkLastTagWas(0)
            // confirms the input ended cleanly; any protobuf error becomes an INTERNAL status
            // exception.
            com.google.protobuf.a parsed = ((ProtoParser) marshaller.parser).parsePartialFrom(windowInsetsCallback, RegistryHolder.instance);
            ProtoParser.checkInitialized(parsed);
            windowInsetsCallback.checkLastTagWas(0);
            return parsed;
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw CallStatus.INTERNAL.withDescription("Invalid protobuf byte sequence").withCause(e).asException();
        }
    }

    /**
     * Role 3 finds the connection for this ApiKey and passes it the failure; if there is no
     * connection, the result is dropped.
     */
    public void dispatchResult(ConnectionResult connectionResult) {
        ApiConnection connection = (ApiConnection) ((ApiManager) this.collectionEnabled).connections.get((ApiKey) this.lock);
        if (connection != null) {
            connection.handleConnectionFailed(connectionResult);
        }
    }

    /**
     * Role 4: the collectionEnabled receiver always registers for the local-broadcast and
     * alternative-billing actions. The pendingSetup receiver takes PURCHASES_UPDATED directly here
     * when enabled is true, and through its own register method otherwise.
     */
    public void registerPurchaseReceiver(boolean enabled) {
        IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        IntentFilter intentFilter2 = new IntentFilter("com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED");
        intentFilter2.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
        this.autoCollectionEnabled = enabled;
        ((PurchaseReceiver) this.collectionEnabled).register((Context) this.owner, intentFilter2);
        if (this.autoCollectionEnabled) {
            PurchaseReceiver purchaseReceiver = (PurchaseReceiver) this.pendingSetup;
            Context context = (Context) this.owner;
            // The registered flag, checked under the receiver's monitor, keeps the receiver from
            // being registered twice.
            synchronized (purchaseReceiver) {
                if (!purchaseReceiver.registered) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        // From API 33 an export flag is needed: 2 (RECEIVER_EXPORTED) for a
                        // local-broadcast receiver, 4 (RECEIVER_NOT_EXPORTED) otherwise. Older
                        // versions require the sender to hold the billing permission.
                        ReceiverCompat.register(context, purchaseReceiver, intentFilter, true != purchaseReceiver.localBroadcast ? 4 : 2);
                    } else {
                        context.registerReceiver(purchaseReceiver, intentFilter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null);
                    }
                    purchaseReceiver.registered = true;
                }
            }
            return;
        }
        ((PurchaseReceiver) this.pendingSetup).register((Context) this.owner, intentFilter);
    }

    /**
     * Only role 1 gets a field-by-field description, with idempotent and safe always false and
     * schemaDescriptor null; other roles use Object.toString.
     */
    @Override
    public String toString() {
        switch (this.type) {
            case 1:
                Describer describer = ItemAdder.describe(this);
                describer.add((String) this.lock, "fullMethodName");
                describer.add((MethodDescriptor$MethodType) this.owner, "type");
                describer.addBool("idempotent", false);
                describer.addBool("safe", false);
                describer.addBool("sampledToLocalTracing", this.autoCollectionEnabled);
                describer.add((Marshaller) this.pendingSetup, "requestMarshaller");
                describer.add((Marshaller) this.collectionEnabled, "responseMarshaller");
                describer.add(null, "schemaDescriptor");
                describer.flagged = true;
                return describer.toString();
            default:
                return super.toString();
        }
    }
}
