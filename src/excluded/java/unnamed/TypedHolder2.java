/*
 * Multi-purpose holder whose kind picks a role and whose single value field holds a differently
 * typed object for that role, such as a buffer pool, a pending-request buffer, a latch, a layout
 * node set, a service connection map, a content provider client, an ad unit or an arc segment
 * table. Each interface method casts value to the type its role installs, so a method called on a
 * holder of another kind fails with ClassCastException. Constructors either build value from kind
 * or take it from their arguments. A lazily created shared instance of kind 0 holds the
 * ConcurrentHashMap that the service bind and unbind methods use.
 */
package unnamed;

import android.content.ClipData;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.node.SortedSet;

import com.bumptech.glide.load.DataSource;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.EnumSet;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.Unit;
import com.bumptech.glide.load.engine.Resource;

public class TypedHolder2
        implements
                MenuPresenterCallback,
                AdLifecycleListener,
                ObjectFactory,
                TimerListener,
                SubscribeCallback,
                ConnectionResultCallback,
                CompletionObserver,
                OnSuccessListener,
                OnFailureListener,
                OnCanceledListener,
                EventCounter,
                AdEventListener,
                Continuation,
                LoaderFactory,
                ViewStrategyFactory,
                ValueProvider4,
                Transcoder,
                InstanceConstructor,
                InsetsListener {
    /**
     * The shared instance is volatile so that, under double-checked locking, other threads only
     * ever see a fully constructed object.
     */
    public static volatile TypedHolder2 instance;
    /**
     * Monitor that guards creation of the shared instance.
     */
    public static final Object lock = new Object();
    /**
     * Chooses the role that value plays; every constructor sets it exactly once.
     */
    public final int kind;
    /**
     * Payload for the role; its runtime type follows kind, and getStrategy may create it lazily.
     */
    public Object value;

    public TypedHolder2(int i) {
        this.kind = i;
        // The listed kinds get a fresh payload of their own type; any other kind, including the 0
        // used by getInstance, gets an empty ConcurrentHashMap.
        switch (i) {
            case 6:
                this.value = new AtomicLong();
                return;
            case 9:
                // Pending requests are kept in a NodeBuffer backed by a 16-element array, which
                // resumeAll and cancelRequests drain.
                this.value = new NodeBuffer(new PendingRequest[16]);
                return;
            case 13:
                // With a count of one, whichever of onSuccess, onFailure or onCanceled runs first
                // releases anyone waiting on the latch.
                this.value = new CountDownLatch(1);
                return;
            case 18:
                this.value = new ApiClientHolder(29);
                return;
            case 20:
                // Node set ordered by ArrayUtils.COMPARATOR and used by addNode, removeNode and
                // toString.
                this.value = new SortedSet(ArrayUtils.COMPARATOR);
                return;
            case 21:
                // Pool of ReusableBuffer objects shared by acquire and release.
                this.value = new ArrayDeque();
                return;
            case 28:
                if (Build.VERSION.SDK_INT >= 24) {
                    this.value = new Api24Helper();
                    return;
                } else {
                    this.value = new CompositeAdapter(6);
                    return;
                }
            default:
                this.value = new ConcurrentHashMap();
                return;
        }
    }

    /**
     * Leaves value null, which getStrategy treats as "not yet created".
     */
    public TypedHolder2(int i, boolean z) {
        this.kind = i;
    }

    /**
     * The check outside the lock skips synchronization once the instance exists; the second check
     * inside the lock stops two racing threads from each building one.
     */
    public static TypedHolder2 getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new TypedHolder2(0);
                }
            }
        }
        // Reads the volatile field once into a local, so the null check and the return see the
        // same object.
        TypedHolder2 current = instance;
        WindowStyler.checkNotNull(current);
        return current;
    }

    /**
     * Reuses a queued buffer when there is one; poll returns null on an empty deque, which leads
     * to a fresh ReusableBuffer.
     */
    public ReusableBuffer acquire() {
        ReusableBuffer buffer;
        synchronized (((ArrayDeque) this.value)) {
            buffer = (ReusableBuffer) ((ArrayDeque) this.value).poll();
        }
        return buffer == null ? new ReusableBuffer() : buffer;
    }

    // Keeps at most ten buffers for reuse.
    public void release(ReusableBuffer buffer) {
        // Locks the deque itself, the same monitor acquire uses, because ArrayDeque is not
        // thread-safe.
        synchronized (((ArrayDeque) this.value)) {
            if (((ArrayDeque) this.value).size() < 10) {
                ((ArrayDeque) this.value).offer(buffer);
            }
        }
    }

    /**
     * Expects value to be a FeatureRepository and wires a FeatureGraph whose providers all draw on
     * that repository.
     */
    public FeatureGraph buildPlan() {
        FeatureRepository featureRepository = (FeatureRepository) this.value;
        if (featureRepository != null) {
            FeatureGraph graph = new FeatureGraph();
            // The source and config providers are wrapped by CachingProvider.of, while the context
            // provider is stored unwrapped.
            graph.sourceProvider = CachingProvider.of(new RepositoryProvider(featureRepository, 0));
            Provider configProvider = CachingProvider.of(new RepositoryProvider(featureRepository, 2));
            graph.configProvider = configProvider;
            RepositoryProvider contextProvider = new RepositoryProvider(featureRepository, 1);
            graph.contextProvider = contextProvider;
            // Each view factory reads its providers back from the graph fields, so those fields
            // must be assigned before the four factories are built.
            Provider source = (Provider) graph.sourceProvider;
            graph.viewFactory3Provider = CachingProvider.of(new ViewFactory(source, configProvider, contextProvider, 3));
            Provider source2 = (Provider) graph.sourceProvider;
            Provider config2 = (Provider) graph.configProvider;
            RepositoryProvider context2 = (RepositoryProvider) graph.contextProvider;
            graph.viewFactory2Provider = CachingProvider.of(new ViewFactory(source2, config2, context2, 2));
            Provider source0 = (Provider) graph.sourceProvider;
            Provider config0 = (Provider) graph.configProvider;
            RepositoryProvider context0 = (RepositoryProvider) graph.contextProvider;
            graph.viewFactory0Provider = CachingProvider.of(new ViewFactory(source0, config0, context0, 0));
            Provider source1 = (Provider) graph.sourceProvider;
            Provider config1 = (Provider) graph.configProvider;
            RepositoryProvider context1 = (RepositoryProvider) graph.contextProvider;
            graph.viewFactory1Provider = CachingProvider.of(new ViewFactory(source1, config1, context1, 1));
            return graph;
        }
        // Without a repository, BuilderChecks.missing reports the missing dependency; null comes
        // back only if that call returns normally.
        BuilderChecks.missing(FeatureRepository.class.getCanonicalName(), " must be set");
        return null;
    }

    /**
     * Resumes every pending request's continuation with Unit in buffer order, then empties the
     * buffer.
     */
    public void resumeAll() {
        NodeBuffer nodeBuffer = (NodeBuffer) this.value;
        IntSpan span = Ranges.until(0, nodeBuffer.size);
        int index = span.first;
        int last = span.last;
        // When first exceeds last, nothing is resumed; otherwise index runs from first through
        // last inclusive.
        if (index <= last) {
            while (true) {
                ((PendingRequest) nodeBuffer.items[index]).continuation.resumeWith(Unit.INSTANCE);
                if (index == last) {
                    break;
                }
                index++;
            }
        }
        // Cleared only after every continuation has been resumed.
        nodeBuffer.clear();
    }

    /**
     * Copies the continuations out before cancelling any of them, because cancelling is expected
     * to remove requests from the buffer, and the final size check relies on that.
     */
    public void cancelRequests(CancellationException cancellationException) {
        NodeBuffer nodeBuffer = (NodeBuffer) this.value;
        SuspendResult[] continuations = new SuspendResult[nodeBuffer.size];
        for (int i = 0; i < nodeBuffer.size; i++) {
            continuations[i] = ((PendingRequest) nodeBuffer.items[i]).continuation;
        }
        for (int i = 0; i < continuations.length; i++) {
            continuations[i].cancel(cancellationException);
        }
        // A request still present after every cancel is reported through StateChecks.fail.
        if (((NodeBuffer) this.value).size != 0) {
            StateChecks.fail("uncancelled requests present");
        }
    }

    /**
     * If the loader already reports state 1, returns a constant true; otherwise returns a snapshot
     * state that starts false and is handed, with this holder, to a registered LoadStateCallback.
     */
    public StateValue createFuture() {
        EmojiLoader loader = EmojiLoader.get();
        if (loader.getLoadState() == 1) {
            return new ConstantState(true);
        }
        // Under structuralEqualityPolicy, writing a value equal to the current one does not count
        // as a change.
        MutableValue state = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        loader.registerCallback(new LoadStateCallback(state, this));
        return state;
    }

    /**
     * Both paths remove the node; when node.I() is false, Preconditions2.failState reports it
     * first.
     */
    public boolean removeNode(androidx.compose.ui.node.LayoutNode node) {
        if (node.I()) {
            return ((SortedSet) this.value).remove(node);
        }
        Preconditions2.failState("DepthSortedSet.remove called on an unattached node");
        return ((SortedSet) this.value).remove(node);
    }

    /**
     * Same attachment check as removeNode, applied before the node is added.
     */
    public void addNode(androidx.compose.ui.node.LayoutNode node) {
        if (node.I()) {
            ((SortedSet) this.value).add(node);
        } else {
            Preconditions2.failState("DepthSortedSet.add called on an unattached node");
            ((SortedSet) this.value).add(node);
        }
    }

    @Override
    public void onComplete() {
        ((CompletionObserver) this.value).onComplete();
    }

    /**
     * When the result's b field is 0, the remote service is requested with null and the client's
     * scopes; otherwise the result goes to the client's connection-failed listener, if one is set.
     */
    @Override
    public void onConnectionResult(ConnectionResult connectionResult) {
        boolean success;
        if (connectionResult.b == 0) {
            success = true;
        } else {
            success = false;
        }
        RemoteServiceClient client = (RemoteServiceClient) this.value;
        if (success) {
            client.getRemoteService(null, client.getScopes());
            return;
        }
        if (RemoteServiceClient.getConnectionFailedListener(client) != null) {
            RemoteServiceClient.getConnectionFailedListener(client).onConnectionFailed(connectionResult);
        }
    }

    /**
     * Builds the platform ContentInfo from the kind 15 builder and wraps it in ObjectWrapper
     * inside a ContentPayload.
     */
    @Override
    public ContentPayload build() {
        return new ContentPayload(new ObjectWrapper(((ContentInfo.Builder) this.value).build()));
    }

    @Override
    public void onSubscribe(DisposableResource resource) {
        ((CompletionObserver) this.value).onSubscribe(resource);
    }

    @Override
    public void close() {
        try {
            ContentProviderClient client = (ContentProviderClient) this.value;
            // A null client means acquireUnstableContentProviderClient found no provider, so there
            // is nothing to close.
            if (client != null) {
                if (client instanceof AutoCloseable) {
                    client.close();
                    return;
                } else if (client instanceof ExecutorService) {
                    ExecutorUtils.shutdown((ExecutorService) client);
                    return;
                } else {
                    client.release();
                    return;
                }
            }
            return;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    /**
     * Passes the handler's four executors, two listeners and pool straight into the engine
     * constructor, in that order.
     */
    @Override
    public Object create() {
        WorkerResultHandler handler = (WorkerResultHandler) this.value;
        return new com.bumptech.glide.load.engine.d((TaskExecutor) handler.diskCacheExecutor, (TaskExecutor) handler.sourceExecutor, (TaskExecutor) handler.sourceUnlimitedExecutor, (TaskExecutor) handler.animationExecutor, (com.bumptech.glide.load.engine.b) handler.engineListener, (com.bumptech.glide.load.engine.b) handler.resourceListener, (InstancePool) handler.pool);
    }

    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        // For a submenu, the root menu is closed first; then the held object's e callback is
        // notified, if set.
        if (menu instanceof SubMenuModel) {
            ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
        }
        MenuPresenterCallback callback = ((androidx.appcompat.widget.b) this.value).e;
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    /**
     * An impression is counted only while a message is displayed and callbacks are registered; the
     * campaign id is logged first.
     */
    @Override
    public void onFinish() {
        MessageDisplay display = ((DisplayTimerTask) this.value).owner;
        DisplayedMessage message = display.message;
        if (message != null && display.callbacks != null) {
            MiscUtils.logInfo("Impression timer onFinish for: ".concat((String) message.metadata.campaignId));
            ((DisplayCallbacks) display.callbacks).impressionDetected();
        }
    }

    /**
     * Atomic increment of the kind 6 counter, safe from any thread.
     */
    @Override
    public void increment() {
        ((AtomicLong) this.value).getAndAdd(1L);
    }

    @Override
    public int getHeight() {
        return ((ExtendedFloatingActionButton) this.value).getMeasuredHeight();
    }

    @Override
    public int getPaddingEnd() {
        return ((ExtendedFloatingActionButton) this.value).z;
    }

    @Override
    public int getPaddingStart() {
        return ((ExtendedFloatingActionButton) this.value).y;
    }

    /**
     * Subtracts the collapsed padding on both sides and adds back y and z, the values
     * getPaddingStart and getPaddingEnd return; for example, a measured width of 200, collapsed
     * padding 16 and y = z = 12 give 200 - 32 + 24 = 192.
     */
    @Override
    public int getWidth() {
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) this.value;
        return (extendedFloatingActionButton.getMeasuredWidth() - (extendedFloatingActionButton.getCollapsedPadding() * 2)) + extendedFloatingActionButton.y + extendedFloatingActionButton.z;
    }

    /**
     * Memory-cache loads get the no-op strategy; every other source shares one BaseViewStrategy,
     * created on first use and stored back into value.
     */
    @Override
    public ViewStrategy getStrategy(DataSource dataSource) {
        if (dataSource == DataSource.MEMORY_CACHE) {
            return NoOpViewStrategy.INSTANCE;
        }
        if ((BaseViewStrategy) this.value == null) {
            this.value = new BaseViewStrategy(1);
        }
        return (BaseViewStrategy) this.value;
    }

    /**
     * Each ad callback resolves the analytics listener from the application component and reports
     * an event named from the ad unit with a fixed suffix.
     */
    @Override
    public void onAdRequested() {
        Context context = Closeables.applicationContext;
        if (context == null) {
            // throwUninitialized is expected to throw; the following throw null means execution
            // never continues with a null context.
            KotlinChecks.throwUninitialized("applicationContext");
            throw null;
        }
        BundleListener listener = (BundleListener) ((AppComponent) (AnalyticsEntryPoint) ComponentAccessor.get(context, AnalyticsEntryPoint.class)).analyticsProvider.get();
        AdUnit adUnit = (AdUnit) this.value;
        String eventName = AdComposables.eventName(adUnit, "ads_requested");
        listener.onResult(AdComposables.eventParams(adUnit), eventName);
    }

    /**
     * Only the ad unit's params and the ads_errored event name are reported; the error text is not
     * passed on.
     */
    @Override
    public void onAdFailed(String error) {
        Context context = Closeables.applicationContext;
        if (context == null) {
            KotlinChecks.throwUninitialized("applicationContext");
            throw null;
        }
        BundleListener listener = (BundleListener) ((AppComponent) (AnalyticsEntryPoint) ComponentAccessor.get(context, AnalyticsEntryPoint.class)).analyticsProvider.get();
        AdUnit adUnit = (AdUnit) this.value;
        String eventName = AdComposables.eventName(adUnit, "ads_errored");
        listener.onResult(AdComposables.eventParams(adUnit), eventName);
    }

    @Override
    public void setLinkUri(Uri uri) {
        ContentInfoApi.setLinkUri((ContentInfo.Builder) this.value, uri);
    }

    @Override
    public DataLoader createLoader(LoaderRegistry registry) {
        return new ClientDataLoader((ApiClientHolder) this.value, 1);
    }

    @Override
    public ViewGroup.LayoutParams createLayoutParams() {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used for both width and height.
        return new ViewGroup.LayoutParams(-2, -2);
    }

    @Override
    public void setFlags(int flags) {
        ContentInfoApi.setFlags((ContentInfo.Builder) this.value, flags);
    }

    @Override
    public void onAdClicked() {
        Context context = Closeables.applicationContext;
        if (context == null) {
            KotlinChecks.throwUninitialized("applicationContext");
            throw null;
        }
        BundleListener listener = (BundleListener) ((AppComponent) (AnalyticsEntryPoint) ComponentAccessor.get(context, AnalyticsEntryPoint.class)).analyticsProvider.get();
        AdUnit adUnit = (AdUnit) this.value;
        String eventName = AdComposables.eventName(adUnit, "ads_clicked");
        listener.onResult(AdComposables.eventParams(adUnit), eventName);
    }

    /**
     * Success, failure and cancellation each count the latch down, so a waiter wakes on whichever
     * outcome comes first.
     */
    @Override
    public void onCanceled() {
        ((CountDownLatch) this.value).countDown();
    }

    @Override
    public void onError(Throwable throwable) {
        ((CompletionObserver) this.value).onComplete();
    }

    @Override
    public void onFailure(Exception exception) {
        ((CountDownLatch) this.value).countDown();
    }

    @Override
    public void onSuccess(Object result) {
        ((CountDownLatch) this.value).countDown();
    }

    @Override
    public RootNode onApplyWindowInsets(View view, RootNode insets) {
        // Stores null instead of the insets when the bar does not fit system windows, and only
        // updates drawing and layout when the stored value actually changes; the incoming insets
        // are always returned unchanged.
        AppBarLayout appBarLayout = (AppBarLayout) this.value;
        WeakHashMap tags = ViewCompatTags.map;
        RootNode appliedInsets = insets;
        if (!appBarLayout.getFitsSystemWindows()) {
            appliedInsets = null;
        }
        if (!Objects.equals(appBarLayout.g, appliedInsets)) {
            appBarLayout.g = appliedInsets;
            appBarLayout.setWillNotDraw(appBarLayout.u == null || appBarLayout.getTopInset() <= 0);
            appBarLayout.requestLayout();
        }
        return insets;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        Cursor cursor = null;
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.value;
        // A missing client yields null without attempting a query.
        if (contentProviderClient == null) {
            return null;
        }
        try {
            // The selection has a single placeholder, so selectionArgs supplies its value; a
            // RemoteException is logged and yields the still-null cursor.
            cursor = contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
            return cursor;
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return cursor;
        }
    }

    @Override
    public Resource transcode(Resource resource, DecodeOptions options) {
        Resources resources = (Resources) this.value;
        // A null input gives null; any other resource is wrapped with the held Resources.
        if (resource == null) {
            return null;
        }
        return new DrawableResource(resources, resource);
    }

    @Override
    public boolean onOpenSubMenu(MenuModel menu) {
        // Requests to open the menu held in c return false; for a submenu, its item id is recorded
        // in y and the e callback's answer is returned, or false if e is unset.
        androidx.appcompat.widget.b presenter = (androidx.appcompat.widget.b) this.value;
        if (menu != presenter.c) {
            presenter.y = ((SubMenuModel) menu).item.itemId;
            MenuPresenterCallback callback = presenter.e;
            if (callback != null) {
                return callback.onOpenSubMenu(menu);
            }
            return false;
        }
        return false;
    }

    @Override
    public void onAdOpened() {
        Context context = Closeables.applicationContext;
        if (context == null) {
            KotlinChecks.throwUninitialized("applicationContext");
            throw null;
        }
        BundleListener listener = (BundleListener) ((AppComponent) (AnalyticsEntryPoint) ComponentAccessor.get(context, AnalyticsEntryPoint.class)).analyticsProvider.get();
        AdUnit adUnit = (AdUnit) this.value;
        String eventName = AdComposables.eventName(adUnit, "ads_opened");
        listener.onResult(AdComposables.eventParams(adUnit), eventName);
    }

    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoApi.setExtras((ContentInfo.Builder) this.value, bundle);
    }

    /**
     * Reads the element class from the first type argument of the held EnumSet type and returns an
     * empty EnumSet of it; a raw type, or an argument that is not a Class such as a wildcard, is
     * reported as invalid.
     */
    @Override
    public Object construct() {
        Type enumSetType = (Type) this.value;
        if (enumSetType instanceof ParameterizedType) {
            Type type = ((ParameterizedType) enumSetType).getActualTypeArguments()[0];
            if (type instanceof Class) {
                return EnumSet.noneOf((Class) type);
            }
            ErrorReporter.fail(enumSetType, "Invalid EnumSet type: ");
            return null;
        }
        ErrorReporter.fail(enumSetType, "Invalid EnumSet type: ");
        return null;
    }

    @Override
    public Object then(Task task) throws Exception {
        // Ignores the finished task and returns the held Callable's result; an exception from call
        // propagates out of then.
        return ((Callable) this.value).call();
    }

    @Override
    public String toString() {
        // Only the node-set kind prints its contents; every other kind uses Object.toString.
        switch (this.kind) {
            case 20:
                return ((SortedSet) this.value).toString();
            default:
                return super.toString();
        }
    }

    public boolean bindServiceFrom(Context context, Intent intent, ServiceConnection serviceConnection, int flags) {
        // Uses the context's class name as the source label in duplicate-binding warnings and
        // binds without an executor.
        return bindConnection(context, context.getClass().getName(), intent, serviceConnection, flags, null);
    }

    public void unbindConnection(Context context, ServiceConnection serviceConnection) {
        // A tracked plain connection is unbound through its stored map entry and removed from the
        // map in finally, even if unbinding throws; ServiceConnectionState instances and untracked
        // connections are unbound directly. IllegalArgumentException, IllegalStateException and
        // NoSuchElementException from unbindService are swallowed on both paths.
        if ((!(serviceConnection instanceof ServiceConnectionState)) && ((ConcurrentHashMap) this.value).containsKey(serviceConnection)) {
            try {
                try {
                    context.unbindService((ServiceConnection) ((ConcurrentHashMap) this.value).get(serviceConnection));
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                }
                return;
            } finally {
                ((ConcurrentHashMap) this.value).remove(serviceConnection);
            }
        }
        try {
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
        }
    }

    public boolean bindConnection(Context context, String source, Intent intent, ServiceConnection serviceConnection, int flags, Executor executor) {
        // A target in a package flagged as stopped is refused with false; a failed package lookup
        // is ignored and binding goes ahead.
        if (intent.getComponent() != null) {
            String packageName = intent.getComponent().getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                // 0x200000 marks a stopped package.
                if ((PackageWrappers.of(context).getApplicationInfo(0, packageName).flags & 2097152) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        // ServiceConnectionState connections skip the tracking map; on API 29 and above with an
        // executor, the executor overload of bindService is used.
        if (serviceConnection instanceof ServiceConnectionState) {
            Executor bindExecutor = executor;
            if (executor == null) {
                bindExecutor = null;
            }
            return (Build.VERSION.SDK_INT < 29 || bindExecutor == null) ? context.bindService(intent, serviceConnection, flags) : context.bindService(intent, flags, bindExecutor, serviceConnection);
        }
        // putIfAbsent records the connection; an existing entry that is equal but a different
        // object only logs a warning, and the new connection is still bound.
        ServiceConnection existing = (ServiceConnection) ((ConcurrentHashMap) this.value).putIfAbsent(serviceConnection, serviceConnection);
        if (existing != null && serviceConnection != existing) {
            Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, source, intent.getAction()));
        }
        Executor bindExecutor = executor;
        if (executor == null) {
            bindExecutor = null;
        }
        try {
            boolean bound = (Build.VERSION.SDK_INT < 29 || bindExecutor == null) ? context.bindService(intent, serviceConnection, flags) : context.bindService(intent, flags, bindExecutor, serviceConnection);
            // A failed or throwing bind drops the entry, but remove(key, value) deletes it only
            // while it still maps to this connection, so an earlier equal connection's entry
            // survives.
            if (!bound) {
                ((ConcurrentHashMap) this.value).remove(serviceConnection, serviceConnection);
            }
            return bound;
        } catch (Throwable throwable) {
            ((ConcurrentHashMap) this.value).remove(serviceConnection, serviceConnection);
            throw throwable;
        }
    }

    /**
     * Builds kind 5 as one row of ArcSegments for each interval between consecutive time points,
     * with one segment per pair of values; arcModes needs at least length - 1 entries and values
     * at least length rows.
     */
    public TypedHolder2(int[] arcModes, float[] timePoints, float[][] values) {
        int next;
        this.kind = 5;
        int length = timePoints.length;
        int segmentCount = length - 1;
        ArcSegment[][] segments = new ArcSegment[segmentCount][];
        int lastMode = 1;
        int mode = 1;
        // Mode mapping: 0 gives 3; 1 and 2 set lastMode to themselves; 3 toggles lastMode between
        // 1 and 2; 4 and 5 map to themselves; any other value keeps the previous mode, which
        // starts at 1. For example, arcModes {3, 3, 1} gives modes 2, 1, 1.
        for (int index = 0; index < segmentCount; index = next) {
            int arcMode = arcModes[index];
            int fallbackMode = 3;
            if (arcMode != 0) {
                if (arcMode != 1) {
                    if (arcMode != 2) {
                        if (arcMode != 3) {
                            fallbackMode = 4;
                            if (arcMode != 4) {
                                if (arcMode == 5) {
                                    mode = 5;
                                }
                            } else {
                                mode = 4;
                            }
                        } else {
                            if (lastMode != 1) {
                                lastMode = 1;
                            } else {
                                lastMode = 2;
                            }
                            mode = lastMode;
                        }
                    } else {
                        lastMode = 2;
                        mode = lastMode;
                    }
                } else {
                    lastMode = 1;
                    mode = lastMode;
                }
            } else {
                mode = fallbackMode;
            }
            float[] startValues = values[index];
            next = index + 1;
            // Each segment runs from this row's values to the next row's values over the matching
            // start and end times.
            float[] endValues = values[next];
            float startTime = timePoints[index];
            float endTime = timePoints[next];
            int half = startValues.length / 2;
            // Pairs are taken in order, so 4 values give 2 segments, built from (v0, v1) and (v2,
            // v3).
            int pairCount = (startValues.length % 2) + half;
            ArcSegment[] row = new ArcSegment[pairCount];
            for (int pair = 0; pair < pairCount; pair++) {
                int offset = pair * 2;
                row[pair] = new ArcSegment(mode, startTime, endTime, startValues[offset], startValues[offset + 1], endValues[offset], endValues[offset + 1]);
            }
            segments[index] = row;
        }
        this.value = segments;
    }

    public TypedHolder2(CompletionSource source, CompletionObserver observer) {
        this.kind = 12;
        this.value = observer;
    }

    public TypedHolder2(AdUnit adUnit) {
        this.kind = 2;
        // getClass dereferences adUnit, so a null argument fails here with NullPointerException
        // instead of later in an ad callback.
        adUnit.getClass();
        this.value = adUnit;
    }

    public TypedHolder2(TextView textView) {
        this.kind = 23;
        this.value = new TextViewHelper(textView);
    }

    public TypedHolder2(Object value, int kind) {
        // Stores a caller-supplied payload as is; the caller must pair kind with a value of the
        // type that kind's methods cast to.
        this.kind = kind;
        this.value = value;
    }

    public TypedHolder2(Context context, Uri uri) {
        this.kind = 27;
        // The unstable client may be null when no provider matches the uri; query and close both
        // handle that case.
        this.value = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public TypedHolder2(ClipData clipData, int source) {
        this.kind = 15;
        // Starts a platform ContentInfo builder that setLinkUri, setFlags, setExtras and build
        // then work on.
        this.value = ContentInfoApi.newBuilder(clipData, source);
    }
}
