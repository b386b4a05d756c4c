/*
 * Holds several unrelated roles in one class: each instance keeps a kind number and one untyped
 * payload, and each method casts payload to the type its own role needs. The stream roles read
 * big-endian integers, fill buffers and skip bytes from an InputStream. Other roles read a cached
 * JSON settings file, query and release a content-provider client, and turn analytics events into
 * timestamped breadcrumbs once onEvent has stored a sink. Image loading runs from load, which
 * picks a request manager and a source, into startRequest, which adds placeholders,
 * transformations from buildTransformations, a fade, a decode format and a target. The remaining
 * roles forward list changes, compare diff items, report collapsed button sizes, react to window
 * insets and build objects reflectively.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.work.impl.WorkDatabase;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.jalvaren.obvario.utils.bitmap.Ax;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import kotlin.Pair;
import net.obvario.clupy.MyClub;
import net.obvario.clupy.model.Assets;
import net.obvario.clupy.model.PlayerEnergyLevel;
import net.obvario.clupy.model.PlayerModel;
import net.obvario.clupy.model.PlayerPost;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.core.os.BundleKt;

/**
 * The library roles that R8 merged into ComponentWrapper (its kinds 2, 7, 10, 23, 29 and the
 * interfaces below): copies of Glide (stream reader, rewinder, image requests), Crashlytics
 * (settings cache, breadcrumbs), Gson (object constructor), protobuf (message factories), the
 * recycler list callbacks, CoordinatorLayout insets, font provider queries, Material FAB sizes and
 * the app's Glide image loader (kind 7, ImageLoadRequest). They call private or renamed library
 * members; the real libraries supply the library ones. They stay out of the build here, apart from
 * ComponentWrapper's app roles (analytics events, the view component builder), which compile.
 */
public final class ComponentWrapperLibraryCopies implements ListUpdateListener, ListTransformer, ActionCallback, StreamRewinder,
        ContentQuerier, ByteReader, PooledFactory, ValueProvider4, CollapsedSize,
        BreadcrumbRegistry, InsetsListener, ValueProducer, InstanceConstructor {
    /**
     * Set once by whichever constructor built the instance: 2 for the message-factory role, 29 for
     * the rewindable stream, 10 for the settings file and 23 for the content-provider client.
     */
    public final int kind;
    /**
     * The single object every role works on. Methods cast it without checking, so calling a method
     * meant for another role fails with a ClassCastException; onEvent replaces it after
     * construction.
     */
    public Object payload;

    /**
     * Shared by every instance and used as the second factory only when the reflective lookup in
     * the no-argument constructor fails.
     */
    public static final InfoFactoryStub fallbackHelper;

    static {
        fallbackHelper = new InfoFactoryStub(1);
    }

    /**
     * Builds a registry holding two message-info providers, with the generated factory first and
     * then either the descriptor-based factory or fallbackHelper, and stores that registry as
     * payload.
     */
    public ComponentWrapperLibraryCopies() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        kind = 2;
        MessageInfoProvider provider;
        // Prefer the descriptor-based factory when it is on the classpath
        try {
            // Looks up the static getInstance by name and calls it with no receiver. Any failure,
            // including the class being absent, is caught below and replaced with fallbackHelper.
            provider = (MessageInfoProvider) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                    .getDeclaredMethod("getInstance", null).invoke(null, null);
        } catch (Exception e) {
            provider = fallbackHelper;
        }
        // The generated factory comes first in this array, ahead of the provider chosen above.
        MessageInfoProvider[] providers = {InfoFactoryStub.generatedFactory, provider};
        MessageFactoryRegistry registry = new MessageFactoryRegistry();
        registry.factories = providers;
        Charset charset = ProtoCharsets.charset;
        payload = registry;
    }

    /**
     * Reads the ImageLoadRequest from the wrapper's payload, picks the request manager and the
     * image source, and hands the builder to the wrapper's startRequest. Every exception is
     * recorded through ErrorLog.record and swallowed, so a failed load never reaches the caller.
     */
    public static void load(ComponentWrapper wrapper) {
        ImageLoadRequest request = (ImageLoadRequest) wrapper.payload;
        Context context;
        try {
            context = request.context;
        } catch (Exception e) {
            ErrorReporter2.instance.getClass();
            ErrorLog.record();
            return;
        }
        String url = request.url;
        try {
            // Skips the load entirely when there is no context or the context is an Activity that
            // is finishing.
            if (context == null || context instanceof Activity && ((Activity) context).isFinishing()) {
                return;
            }
            context.getApplicationContext();
            ImageView imageView = request.imageView;
            ImageRequestManager manager;
            // An ImageView ties the request manager to that view. Without one, the manager comes
            // from the context.
            if (imageView != null) {
                manager = com.bumptech.glide.a.d(imageView);
            } else {
                manager = com.bumptech.glide.a.a(context).e.d(context);
            }
            ImageRequestBuilder builder;
            // An animated GIF request uses only the URL and ignores resourceId and size.
            if (request.gif) {
                builder = manager.as(AnimatedGif.class).apply(ImageRequestManager.gifOptions).load(url);
            } else {
                int resourceId = request.resourceId;
                // A nonzero resource id wins over the URL. With neither a resource id nor a
                // non-empty URL, load(0) is used.
                if (resourceId != 0) {
                    builder = manager.load(resourceId);
                } else if (url != null && !url.isEmpty()) {
                    // The URL is passed through sizedUrl with request.size before loading, so the
                    // same request at a different size can fetch a different address.
                    String sized = sizedUrl(request.size, url);
                    builder = manager.as(Drawable.class).load(sized);
                } else {
                    builder = manager.load(0);
                }
            }
            wrapper.startRequest(builder, context);
            return;
        } catch (Exception e) {
            ErrorReporter2.instance.getClass();
            ErrorLog.record();
        }
    }

    /**
     * Returns normally for an empty list. For a list with any element it throws whatever
     * IteratorErrors.nextAsError builds from the iterator.
     */
    public static void checkEmpty(List list) {
        Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            throw IteratorErrors.nextAsError(iterator);
        }
    }

    /**
     * Returns the parsed JSON from the settings file held in payload, or null when the file is
     * missing or reading or parsing throws. Log priority 3 is Log.DEBUG and 2 is Log.VERBOSE, so
     * these messages appear only when those levels are enabled for the tag.
     */
    public JSONObject readCachedSettings() {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        FileInputStream stream = null;
        JSONObject settings;
        try {
            File file = (File) payload;
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
                settings = null;
            } else {
                stream = new FileInputStream(file);
                settings = new JSONObject(IoUtils.streamToString(stream));
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
            settings = null;
        } finally {
            // Runs on every path, including the missing-file path where stream is still null.
            IoUtils.closeOrLog(stream, "Error while closing settings cache file.");
        }
        return settings;
    }

    /**
     * Forwards the insert range unchanged to the adapter's item observer. onRemoved, onMoved and
     * onChanged do the same for their events.
     */
    @Override
    public void onInserted(int position, int count) {
        ((ShopListAdapter) payload).itemObserver.notifyRangeInserted(position, count);
    }

    /**
     * Sorts the given list in place with the stored comparator and returns the same list object,
     * not a copy.
     */
    @Override
    public Object apply(Object input) {
        List list = (List) input;
        Collections.sort(list, (ItemComparator) payload);
        return list;
    }

    @Override
    public void cleanup() {
        ((com.bumptech.glide.load.resource.bitmap.a) payload).c();
    }

    /**
     * Releases the client acquired by the Uri constructor. A null client, from a provider that
     * could not be acquired, is skipped.
     */
    @Override
    public void close() {
        ContentProviderClient client = (ContentProviderClient) payload;
        if (client != null) {
            client.release();
        }
    }

    /**
     * Builds a new object from the cache provider and pool held in the DecodeJobArgs payload, so
     * each call returns a fresh instance.
     */
    @Override
    public Object create() {
        DecodeJobArgs args = (DecodeJobArgs) payload;
        return new com.bumptech.glide.load.engine.a((CacheProvider) args.cacheProvider, (ObjectPool) args.pool);
    }

    /**
     * Reads two bytes big-endian. The first read is shifted before the second happens, so bytes
     * 0x12 then 0x34 give 0x1234.
     */
    @Override
    public int getUInt16() throws IOException {
        int high = getUInt8() << 8;
        return getUInt8() | high;
    }

    /**
     * Calls reset on the object built in the stream constructor, which was marked there, and
     * returns that same object.
     */
    @Override
    public Object rewind() {
        com.bumptech.glide.load.resource.bitmap.a stream = (com.bumptech.glide.load.resource.bitmap.a) payload;
        stream.reset();
        return stream;
    }

    @Override
    public void onRemoved(int position, int count) {
        ((ShopListAdapter) payload).itemObserver.notifyRangeRemoved(position, count);
    }

    /**
     * Width and height both return the collapsed size, and both paddings return the collapsed
     * padding, so the collapsed shape is square with even horizontal padding.
     */
    @Override
    public int getHeight() {
        return ((ExtendedFloatingActionButton) payload).getCollapsedSize();
    }

    @Override
    public int getPaddingEnd() {
        return ((ExtendedFloatingActionButton) payload).getCollapsedPadding();
    }

    @Override
    public int getPaddingStart() {
        return ((ExtendedFloatingActionButton) payload).getCollapsedPadding();
    }

    @Override
    public int getWidth() {
        return ((ExtendedFloatingActionButton) payload).getCollapsedSize();
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        ((ShopListAdapter) payload).itemObserver.notifyMoved(fromPosition, toPosition);
    }

    /**
     * InputStream.read returns 0 to 255 or -1. The -1 end marker becomes an EndOfFileException, so
     * callers only ever see a valid unsigned byte.
     */
    @Override
    public short getUInt8() throws IOException {
        int read = ((InputStream) payload).read();
        if (read == -1) {
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
        }
        return (short) read;
    }

    /**
     * Turns an analytics event into a breadcrumb string prefixed with "$A$:" and submits it with
     * its timestamp to the crash core's controller. Before onEvent has stored a sink, payload is
     * null and the event is dropped without notice.
     */
    @Override
    public void recordEvent(Bundle params, String name) {
        BreadcrumbSink sink = (BreadcrumbSink) payload;
        if (sink != null) {
            try {
                String breadcrumb = "$A$:" + buildEventJson(params, name);
                CrashCore core = sink.core;
                // The timestamp is relative to core.startTime, not wall-clock time. A start at
                // 1000 ms and an event at 4500 ms give 3500.
                long timestamp = System.currentTimeMillis() - core.startTime;
                com.google.firebase.crashlytics.internal.common.a controller = core.controller;
                controller.e.f(new SessionFlushCallable(controller, timestamp, breadcrumb));
                return;
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
                return;
            }
        }
    }

    /**
     * Must run before recordEvent. It replaces whatever payload held with the sink that later
     * events are sent to.
     */
    @Override
    public void onEvent(BreadcrumbSink sink) {
        this.payload = sink;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    /**
     * Keeps reading until length bytes fill the buffer or the stream ends, and returns how many
     * bytes were read. With length 10 and a stream that gives 6 bytes and then -1, the result is
     * 6.
     */
    @Override
    public int read(int length, byte[] buffer) throws IOException {
        int total = 0;
        int read = 0;
        for (; total < length; total += read) {
            read = ((InputStream) payload).read(buffer, total, length - total);
            if (read == -1) {
                break;
            }
        }
        // Throws only when nothing was read and the stream is at its end. A length of 0 skips the
        // loop and returns 0 without touching the stream.
        if (total == 0 && read == -1) {
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
        }
        return total;
    }

    /**
     * Builds square layout params using the collapsed size for both dimensions.
     */
    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) payload;
        return new ViewGroup.LayoutParams(button.getCollapsedSize(), button.getCollapsedSize());
    }

    @Override
    public void onChanged(int position, int count) {
        ((ShopListAdapter) payload).itemObserver.notifyRangeChanged(position, count);
    }

    /**
     * Handles only insets that differ from the ones layout.n holds, storing the new ones and
     * requesting a new layout. The same insets object is returned in every case.
     */
    @Override
    public InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
        InsetsImpl impl = insets.impl;
        CoordinatorLayout layout = (CoordinatorLayout) payload;
        if (!Objects.equals(layout.n, insets)) {
            layout.n = insets;
            int top = insets.getSystemWindowInsetTop();
            int i = 0;
            boolean willNotDraw = true;
            boolean drawStatusBar;
            // A positive top system-window inset sets layout.o to true. A top inset of 0 or less
            // sets it to false.
            if (top > 0) {
                drawStatusBar = true;
            } else {
                drawStatusBar = false;
            }
            layout.o = drawStatusBar;
            // The layout draws when layout.o is true or it has a background. It skips drawing only
            // when neither holds.
            layout.setWillNotDraw(drawStatusBar || layout.getBackground() != null ? false : willNotDraw);
            if (!impl.isConsumed()) {
                int childCount = layout.getChildCount();
                for (; i < childCount; i++) {
                    View child = layout.getChildAt(i);
                    WeakHashMap viewMap = ViewHelpers.viewMap;
                    if (child.getFitsSystemWindows() && ((CoordinatorParams) child.getLayoutParams()).behavior != null
                            && impl.isConsumed()) {
                        break;
                    }
                }
            }
            layout.requestLayout();
        }
        return insets;
    }

    /**
     * Runs a query with the fixed selection "query = ?" filled from selectionArgs. It returns null
     * when no client was acquired or the provider call throws a RemoteException, so callers must
     * handle a null cursor.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient client = (ContentProviderClient) payload;
        if (client == null) {
            return null;
        }
        try {
            return client.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    /**
     * Finishes the request from the ImageLoadRequest in payload. A listener takes precedence: when
     * one is set, the result goes to a SizedTarget and any imageView is ignored. With neither a
     * listener nor an imageView, nothing is started.
     */
    public void startRequest(ImageRequestBuilder builder, Context context) {
        TaskExecutor executor = ImageExecutors.mainThread;
        ImageLoadRequest request = (ImageLoadRequest) payload;
        int startSize = request.startSize;
        // startSize and endSize are used as drawable resource ids for the placeholder and the
        // error image. Each is skipped when it is 0.
        if (startSize != 0) {
            builder.placeholder(ContextCompat.getDrawable(context, startSize));
        }
        int endSize = request.endSize;
        if (endSize != 0) {
            builder.error(ContextCompat.getDrawable(context, endSize));
        }
        // The chain is applied only when buildTransformations returns at least one transformation.
        ArrayList transformations = buildTransformations();
        if (!transformations.isEmpty()) {
            TransformChain chain = new TransformChain(transformations);
            builder.apply((ImageOptions) new ImageOptions().transform(chain, true));
        }
        // cacheEnabled turns on the fade transition built from FadeFactory(22, false).
        if (request.cacheEnabled) {
            FadeFactory fadeFactory = new FadeFactory(22, false);
            TransitionSpec transition = new TransitionSpec();
            transition.factory = fadeFactory;
            builder.transition(transition);
        }
        builder.getClass();
        // Sets PREFER_RGB_565 for both the downsample option and the GIF decode option, so still
        // and animated images use the same format.
        ImageOption decodeFormat = DownsampleOptions.decodeFormat;
        DecodeFormat format = DecodeFormat.PREFER_RGB_565;
        builder.set(decodeFormat, format).set(GifDecodeOptions.decodeFormatOption, format);
        ImageLoadListener listener = request.listener;
        if (listener != null) {
            int size = request.size;
            // A positive size gives a square target of size by size. Zero or a negative size uses
            // the SizedTarget constructor that takes no size.
            builder.into(size > 0 ? new SizedTarget(listener, size, size) : new SizedTarget(listener), null, builder,
                    executor);
            return;
        }
        ImageView imageView = request.imageView;
        if (imageView != null) {
            ThreadChecks.assertMainThread();
            BaseImageOptions options;
            // Scale-type options are derived only when bit 2048 of builder.flags is clear. They go
            // on builder.clone(), which is passed as options while builder remains the request.
            // FIT_START and FIT_END share the FIT_CENTER branch.
            if (!BaseImageOptions.isSet(builder.flags, 2048) && imageView.getScaleType() != null) {
                switch (imageView.getScaleType()) {
                    case CENTER_CROP:
                        options = builder.clone().scaleTransform(ScaleStrategies.centerOutside, new CenterCropTransform(1));
                        break;
                    case CENTER_INSIDE:
                        options = builder.clone().scaleTransform(ScaleStrategies.centerInside, new CenterInsideTransform(1));
                        options.scaleOnly = true;
                        break;
                    case FIT_CENTER:
                    case FIT_START:
                    case FIT_END:
                        options = builder.clone().scaleTransform(ScaleStrategies.fitCenter, new FitCenterTransform(1));
                        options.scaleOnly = true;
                        break;
                    // FIT_XY uses the same center-inside strategy and transform as CENTER_INSIDE.
                    case FIT_XY:
                        options = builder.clone().scaleTransform(ScaleStrategies.centerInside, new CenterInsideTransform(1));
                        options.scaleOnly = true;
                        break;
                    default:
                        options = builder;
                        break;
                }
            } else {
                options = builder;
            }
            GlideAppContext imageContext = builder.imageContext;
            Class transcodeClass = builder.transcodeClass;
            imageContext.registry.getClass();
            ImageTarget target;
            // A Bitmap transcode class gets an ImageTarget of kind 0, and any Drawable subtype
            // gets kind 1. Any other class fails through ErrorBuilder.fail before a target is
            // created.
            if (Bitmap.class.equals(transcodeClass)) {
                target = new ImageTarget(imageView, 0);
            } else {
                if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                    ErrorBuilder.fail("Unhandled class: ", transcodeClass, ", try .as*(Class).transcode(ResourceTranscoder)");
                    return;
                }
                target = new ImageTarget(imageView, 1);
            }
            builder.into(target, null, options, executor);
            return;
        }
    }

    /**
     * Items missing from both lists count as having the same contents. When only one side is null,
     * the mismatch is reported and the result is false.
     */
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        DiffRequest request = (DiffRequest) payload;
        Object oldItem = ((List) request.oldList).get(oldPosition);
        Object newItem = ((List) request.newList).get(newPosition);
        if (oldItem != null && newItem != null) {
            return ((ItemDiffCallback) ((DifferConfig) request.config).diffConfig.itemCallback).contentsSame(oldItem, newItem);
        }
        if (oldItem == null && newItem == null) {
            return true;
        }
        ErrorReporter.reportMismatch();
        return false;
    }

    /**
     * Non-null items are compared by the configured item callback. Two nulls match, and one null
     * against a value does not, without any report.
     */
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        DiffRequest request = (DiffRequest) payload;
        Object oldItem = ((List) request.oldList).get(oldPosition);
        Object newItem = ((List) request.newList).get(newPosition);
        if (oldItem != null && newItem != null) {
            return ((ItemDiffCallback) ((DifferConfig) request.config).diffConfig.itemCallback).itemsSame(oldItem, newItem);
        }
        return oldItem == null && newItem == null;
    }

    /**
     * Skips up to count bytes and returns how many were skipped. A negative count returns 0. When
     * skip makes no progress, reading one byte tells a stalled stream from its end. With count
     * 100, skips of 40 and then 0, and a successful read, remaining goes 60 then 59 and the loop
     * continues.
     */
    @Override
    public long skip(long count) throws IOException {
        InputStream stream = (InputStream) payload;
        if (count < 0L) {
            return 0L;
        }
        long remaining;
        long skipped;
        for (remaining = count; remaining > 0L; remaining -= skipped) {
            skipped = stream.skip(remaining);
            if (skipped <= 0L) {
                if (stream.read() == -1) {
                    break;
                }
                skipped = 1L;
            }
        }
        return count - remaining;
    }

    /**
     * Calls the stored no-argument Constructor. InstantiationException is wrapped in a
     * RuntimeException, InvocationTargetException is raised with its underlying cause, and
     * IllegalAccessException is raised with its fixed message.
     */
    @Override
    public Object construct() {
        Constructor constructor = (Constructor) payload;
        try {
            return constructor.newInstance(null);
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtil.describe(constructor) + "' with no args", e);
        } catch (InvocationTargetException e) {
            RuntimeErrors.raise("Failed to invoke constructor '" + ReflectionUtil.describe(constructor) + "' with no args", e.getCause());
            return null;
        } catch (IllegalAccessException e) {
            ReflectionAccessor accessor = ReflectionUtil.accessor;
            RuntimeErrors.raise("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                    e);
            return null;
        }
    }

    public void getChangePayload(int oldPosition, int newPosition) {
        DiffRequest request = (DiffRequest) payload;
        Object oldItem = ((List) request.oldList).get(oldPosition);
        Object newItem = ((List) request.newList).get(newPosition);
        if (oldItem != null && newItem != null) {
            Object callback = ((DifferConfig) request.config).diffConfig.itemCallback;
            return;
        }
        ErrorReporter.reportMismatch();
    }

    /**
     * Converts the request's transform types into transformation objects in list order, with the
     * round-corner type moved to the end first. Ordinals without a case are ignored.
     */
    public ArrayList buildTransformations() {
        ImageLoadRequest request = (ImageLoadRequest) payload;
        ArrayList transforms = request.transforms;
        Ax.TransformType roundCorner = Ax.TransformType.RoundCorner;
        // Round corners are always applied last
        if (transforms.remove(roundCorner)) {
            // Mutates request.transforms in place, and remove takes out only the first occurrence,
            // so a second round-corner entry keeps its position.
            transforms.add(roundCorner);
        }
        ArrayList list = new ArrayList<>();
        int size = transforms.size();
        int i = 0;
        while (i < size) {
            Object type = transforms.get(i);
            i++;
            switch (((Ax.TransformType) type).ordinal()) {
                case 0:
                    {
                        list.add(new ShapeTransform(1));
                        continue;
                    }
                case 1:
                    {
                        list.add(new CornerTransform(0));
                        continue;
                    }
                case 2:
                    {
                        list.add(new CropTransform(0));
                        continue;
                    }
                case 3:
                    {
                        list.add(new AspectRatioTransform(1.7777778F));
                        continue;
                    }
                case 4:
                    {
                        list.add(new AspectRatioTransform(1.3333334F));
                        continue;
                    }
                case 5:
                    {
                        // A color of -1 adds no filter. Any other value goes into the filter's
                        // color.
                        int color = request.unsetValue;
                        if (color == -1) {
                            continue;
                        }
                        ColorFilterTransform filter = new ColorFilterTransform(0);
                        filter.color = color;
                        list.add(filter);
                        continue;
                    }
                case 6:
                    {
                        SaturationTransform saturation = new SaturationTransform(0);
                        saturation.saturation = 0;
                        list.add(saturation);
                        continue;
                    }
                case 7:
                    {
                        list.add(new OverlayTransform(0));
                        continue;
                    }
                case 8:
                    // A border width of 0 adds no border.
                    if (request.borderWidth != 0) {
                        list.add(new BorderTransform(request.borderWidth));
                    }
                    continue;
                default:
                    continue;
            }
        }
        return list;
    }

    /**
     * Wraps the stream together with the byte pool and marks it at once with 5242880, before any
     * byte is read, which gives rewind a position to reset to.
     */
    public ComponentWrapperLibraryCopies(InputStream stream, BytePool pool) {
        kind = 29;
        com.bumptech.glide.load.resource.bitmap.a buffered = new com.bumptech.glide.load.resource.bitmap.a(stream, pool);
        payload = buffered;
        buffered.mark(5242880);
    }

    public ComponentWrapperLibraryCopies(FileStore store) {
        kind = 10;
        // The payload is the settings file "com.crashlytics.settings.json" inside the store's
        // files directory. The file may not exist yet, which readCachedSettings handles.
        payload = new File((File) store.filesDir, "com.crashlytics.settings.json");
    }

    public ComponentWrapperLibraryCopies(Context context, Uri uri) {
        kind = 23;
        // acquireUnstableContentProviderClient returns null when no provider matches the Uri, so
        // query and close both check for a null client.
        payload = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    @Override
    public Object produce(ValueCollector collector, Continuation2 continuation) {
        throw null;
    }
}
