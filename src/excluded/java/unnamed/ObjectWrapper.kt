/*
 * Wraps one target object and implements many unrelated callbacks, each of which casts target to
 * the one type it expects, so only the methods matching what was stored can run without a
 * ClassCastException. Besides choosing target in the single-argument constructor, kind only
 * decides whether toString uses the ContentInfoCompat format. Related groups share target:
 * parentDir, writeTempCacheFile, getCachedFile and cacheFileName manage the Lottie network cache
 * directory. The canvas helpers read a DrawContextHolder, and the Parcel and protobuf writers
 * write straight into their stream. The companion holds the query projection and the cache-name
 * rule.
 */
package unnamed

import android.content.ClipData
import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetManager
import android.database.Cursor
import android.net.Uri
import android.os.Looper
import android.os.Parcel
import android.provider.MediaStore
import android.util.Log
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar

import com.airbnb.lottie.network.FileExtension
import com.google.android.gms.tasks.Task
import com.google.android.material.chip.ChipGroup
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType
import com.google.protobuf.ByteString
import com.jalvaren.obvario.model.user.UserModule

import dagger.hilt.android.internal.managers.ComponentSupplier
import dagger.hilt.android.internal.modules.ApplicationContextModule

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.EnumMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicReference

import kotlin.Pair
import kotlin.jvm.internal.Ref

class ObjectWrapper : WindowInsetsApplier, MenuCallback, EventSourceSubscriber, IntEventListener, UriLoaderFactory,
    AssetFetcherProvider, ThumbnailCursorQuery, ApproachAnimator, StatusListener, InstanceConstructor,
    DismissTimerCallback, ChipCheckedListener, ContentInfoBridge, ComponentSupplier {
    /**
     * Set once by every constructor; 16 marks a ContentInfo wrapper and 12 a protobuf output
     * wrapper.
     */
    val kind: Int
    /**
     * Shared by every method, and each one casts it to its own type.
     */
    var target: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        // Default targets: 9 gets an empty ArrayDeque (the pool used by release), 19 a handler on
        // the main looper, 26 nothing, and every other kind an AtomicReference holding null.
        when (kind) {
            9 -> this.target = ArrayDeque<Any?>(0)
            19 -> this.target = MainThreadHandlers.createAsync(Looper.getMainLooper())
            26 -> this.target = null
            else -> this.target = AtomicReference<Any?>(null)
        }
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Leaves target null; the marker argument is ignored.
     */
    constructor(kind: Int, marker: Boolean) {
        this.kind = kind
    }

    constructor(output: com.google.protobuf.g) {
        this.kind = 12
        NullChecks.checkNotNull(output, "output")
        this.target = output
        // the stream writes nested messages back through this wrapper
        output.a = this
    }

    constructor(info: ContentInfo) {
        this.kind = 16
        this.target = info
    }

    /**
     * Holds the controller's lock for the whole call, so a second thread reporting a crash through
     * the same controller waits until this one finishes. Log level 3 is Log.DEBUG.
     */
    fun handleUncaughtException(
        settingsProvider: com.google.firebase.crashlytics.internal.settings.a,
        thread: Thread,
        ex: Throwable,
    ) {
        val controller = target as com.google.firebase.crashlytics.internal.common.a
        synchronized(controller) {
            val message = "Handling uncaught exception \"" + ex + "\" from thread " + thread.name
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            val currentTimeMillis = System.currentTimeMillis()
            val task: Task<*> = controller.e.g(
                UncaughtExceptionTask(controller, currentTimeMillis, ex, thread, settingsProvider)
            )
            try {
                // Blocks until the submitted task finishes; a timeout or any other failure is
                // logged and swallowed, so this method never rethrows.
                TaskWaiter.await(task)
            } catch (e: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e)
            }
        }
    }

    /**
     * Called on every cache access. A regular file at the directory's path is deleted first so
     * mkdirs can create the directory in its place; the result of mkdirs is not checked.
     */
    fun parentDir(): File {
        val context: Context = (target as CacheContextHolder).context
        val file = File(context.cacheDir, "lottie_network_cache")
        if (file.isFile) {
            file.delete()
        }
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    @Synchronized
    fun release(reader: GifHeaderReader) {
        reader.rawData = null
        reader.header = null
        @Suppress("UNCHECKED_CAST")
        (target as ArrayDeque<GifHeaderReader>).offer(reader)
    }

    // Packed offsets and sizes hold x (or width) in the high 32 bits and y (or height) in the low 32 bits.
    fun rotate(pivot: Long, degrees: Float) {
        // Translating to the pivot, rotating, then translating back keeps the pivot fixed: for
        // pivot (10, 20) the point (10, 20) stays where it was.
        val canvas = (target as DrawContextHolder).canvas()
        val xBits = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(xBits)
        val yBits = (pivot and 0xffffffffL).toInt()
        canvas.translate(pivotX, Float.fromBits(yBits))
        canvas.rotate(degrees)
        canvas.translate(-Float.fromBits(xBits), -Float.fromBits(yBits))
    }

    /**
     * Same translate, transform, translate-back pattern as rotate, so scaling happens about the
     * pivot and not the origin.
     */
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val canvas = (target as DrawContextHolder).canvas()
        val xBits = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(xBits)
        val yBits = (pivot and 0xffffffffL).toInt()
        canvas.translate(pivotX, Float.fromBits(yBits))
        canvas.scale(scaleX, scaleY)
        canvas.translate(-Float.fromBits(xBits), -Float.fromBits(yBits))
    }

    /**
     * Returns one scheduled handle per item of the given grid line, or an empty list when no
     * layout result is available yet.
     */
    fun scheduleLinePrefetch(lineIndex: Int): ArrayList<Any?> {
        val handles = ArrayList<Any?>()
        val state = target as androidx.compose.foundation.lazy.grid.b
        val snapshot: SnapshotRef? = Snapshots.current()
        val observer: UnaryFunction? = if (snapshot != null) snapshot.readObserver() else null
        // Reads below are not reported to the current observer; the finally block restores it even
        // if scheduling throws.
        val nonObservable = Snapshots.makeCurrentNonObservable(snapshot)
        try {
            val layoutInfo: GridMeasureResult? =
                if (state.b) state.c else (state.e as ObservableState).getValue() as GridMeasureResult?
            if (layoutInfo != null) {
                val completedCount = Ref.IntRef()
                // One counter starting at 1 is shared by every callback created for this line.
                completedCount.element = 1
                val itemSizes = layoutInfo.prefetchInfoRetriever.invoke(lineIndex) as List<*>
                val size = itemSizes.size
                for (index in 0 until size) {
                    val pair = itemSizes[index] as Pair<*, *>
                    val scheduler: PrefetchScheduler = state.o
                    val itemIndex = (pair.first as Number).toInt()
                    val constraints = (pair.second as PackedConstraints).value
                    handles.add(
                        scheduler.schedule(
                            itemIndex, constraints, false,
                            PrefetchCallback(null, completedCount, itemSizes, lineIndex, layoutInfo)
                        )
                    )
                }
            }
        } finally {
            Snapshots.restoreNonObservable(snapshot, nonObservable, observer)
        }
        return handles
    }

    fun translate(left: Float, top: Float) {
        (target as DrawContextHolder).canvas().translate(left, top)
    }

    @Throws(IOException::class)
    fun writeBytes(fieldNumber: Int, value: ByteString) {
        (target as com.google.protobuf.g).o(fieldNumber, value)
    }

    // Wire types 3 and 4 open and close a group.
    @Throws(IOException::class)
    fun writeGroup(fieldNumber: Int, value: Any?, schema: WriterSchema) {
        val output = target as com.google.protobuf.g
        val message = value as com.google.protobuf.a
        output.B(fieldNumber, 3)
        schema.writeTo(message, output.a)
        output.B(fieldNumber, 4)
    }

    @Throws(IOException::class)
    fun writeTempCacheFile(url: String, stream: InputStream, extension: FileExtension): File {
        val fileName = cacheFileName(url, extension, true)
        val file = File(parentDir(), fileName)
        try {
            val output: OutputStream = FileOutputStream(file)
            try {
                val buffer = ByteArray(1024)
                while (true) {
                    val read = stream.read(buffer)
                    // read returns -1 only at end of stream; any other count, including 0, is
                    // written as is.
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                output.flush()
            } finally {
                output.close()
            }
        } finally {
            stream.close()
        }
        return file
    }

    override fun getClip(): ClipData {
        return (target as ContentInfo).clip
    }

    /**
     * Registers under the "fiam" origin and stores the returned handle on the bridge.
     */
    override fun subscribe(message: EventEmitter) {
        NavigationExtensions.logDebug("Subscribing to analytics events.")
        val bridge = target as AnalyticsEventsBridge
        val connector: AnalyticsConnectorClient = bridge.connector
        val listener = ListenerAdapter(19)
        listener.delegate = message
        bridge.listenerHandle = connector.registerListener("fiam", listener)
    }

    override fun onStateChanged(state: Int) {}

    override suspend fun approach(
        scope: ScrollingScope,
        offset: Float,
        velocity: Float,
        onAnimationStep: UnaryFunction,
    ): AnimationOutcome {
        return androidx.compose.foundation.gestures.snapping.b.a(
            scope, offset, GraphAssetConfigKt.animationState(0.0f, velocity, 28), target as DecaySpec,
            onAnimationStep
        ) as AnimationOutcome
    }

    /**
     * Ignores target and builds a new fetcher on each call.
     */
    override fun buildFetcher(assets: AssetManager, fileName: String): AssetDataFetcher {
        return AssetPathFetcher(assets, fileName, 0)
    }

    /**
     * The AUTO dismiss is reported only while a message is shown and callbacks exist, but dismiss
     * runs either way.
     */
    override fun onTimerFinished() {
        val listener = target as MessageDisplayListener
        val display: InAppMessageDisplay = listener.display
        if (display.inAppMessage != null) {
            val callbacks: DisplayCallbacks? = display.callbacks
            if (callbacks != null) {
                val type = InAppMessagingDismissType.AUTO
                (callbacks as DisplayCallbacksImpl).messageDismissed(type)
            }
        }
        InAppMessageDisplay.dismiss(display, listener.activity)
    }

    /**
     * Providers are asked in list order and the first one that handles the item ends the walk.
     * Returns false when there is no click listener or no provider handled it. The copy-on-write
     * list is iterated over a snapshot, so providers added meanwhile are not asked.
     */
    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        val clickListener: MenuItemClickListener? = (target as ActionMenuView).z
        if (clickListener != null) {
            val toolbar: Toolbar = (clickListener as ToolbarMenuClickListener).toolbar as Toolbar
            @Suppress("UNCHECKED_CAST")
            for (entry in toolbar.G.c as CopyOnWriteArrayList<MenuProviderEntry>) {
                if (entry.provider.onItemSelected()) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Builds a new component on every call; nothing is cached here.
     */
    override fun get(): Any {
        val module = ApplicationContextModule(target as BaseApplication)
        val appComponent = AppComponentImpl(
            MultiTypeNode(8),
            module,
            AppModule(),
            DataModule(),
            MultiTypeNode(27),
            BitmapTarget(29),
            ServiceModule(),
            SettingRepositoryHolder(), UserModule()
        )
        return appComponent
    }

    override fun getSource(): Int {
        return (target as ContentInfo).source
    }

    override fun onCheckedChanged(group: ChipGroup, list: ArrayList<*>) {
        val chipGroup = target as ChipGroup
        if (chipGroup.h.a) {
            chipGroup.checkedChipId
            throw NullPointerException()
        }
    }

    // Forwards to exactly the first two listeners of the array.
    override fun onStarted() {
        val listeners = target as Array<StatusListener>
        for (index in 0 until 2) {
            listeners[index].onStarted()
        }
    }

    /**
     * Same two-listener fan-out as onStarted: an array with fewer than two entries throws
     * ArrayIndexOutOfBoundsException, and entries past index 1 are never called.
     */
    override fun onMessage(str: String) {
        val listeners = target as Array<StatusListener>
        for (index in 0 until 2) {
            listeners[index].onMessage(str)
        }
    }

    override fun onMenuModeChange(menu: MenuModel) {
        val callback: MenuModeCallback? = (target as ActionMenuView).u
        if (callback != null) {
            callback.onMenuModeChange(menu)
        }
    }

    override fun build(attrParser: MultiLoaderFactory): UriModelLoader {
        return AssetUriModelLoader(0, target as AssetManager, this)
    }

    /**
     * Matches thumbnail rows whose video_id equals the URI's last path segment and returns only
     * the _data column. ContentResolver.query may return null.
     */
    override fun query(uri: Uri): Cursor? {
        return (target as ContentResolver).query(
            MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
            DATA_PROJECTION, "kind = 1 AND video_id = ?",
            arrayOf<String?>(uri.lastPathSegment), null
        )
    }

    override fun onPositionChanged(position: Int) {}

    /**
     * Same two-listener fan-out as onStarted.
     */
    override fun onStopped() {
        val listeners = target as Array<StatusListener>
        for (index in 0 until 2) {
            listeners[index].onStopped()
        }
    }

    /**
     * Copies the left, top and right insets but not the bottom one, then applies them. The insets
     * are returned unchanged.
     */
    override fun onApplyWindowInsets(v: View?, insets: WindowInsetsData): WindowInsetsData {
        val insetsHost: InsetsHost = target as InsetsHost
        insetsHost.insetLeft = insets.left()
        insetsHost.insetTop = insets.top()
        insetsHost.insetRight = insets.right()
        insetsHost.applyInsets()
        return insets
    }

    override fun getFlags(): Int {
        return (target as ContentInfo).flags
    }

    override fun getWrapped(): ContentInfo {
        return target as ContentInfo
    }

    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
        (target as DrawContextHolder).canvas().clipRect(left, top, right, bottom, clipOp)
    }

    /**
     * Same two-listener fan-out as onStarted.
     */
    override fun onReset() {
        val listeners = target as Array<StatusListener>
        for (index in 0 until 2) {
            listeners[index].onReset()
        }
    }

    /**
     * The type must be parameterized and its first argument must be a Class. Otherwise
     * ErrorThrower.throwWithValue is given the type, and null is returned only if that call
     * returns.
     */
    override fun construct(): Any? {
        val type: Type = target as Type
        if (type is ParameterizedType) {
            val params = type.actualTypeArguments
            val firstArg: Type = params[0]
            if (firstArg is Class<*>) {
                // The key type is only known at runtime, so the map is built through an unchecked cast.
                @Suppress("UNCHECKED_CAST")
                return EnumMap<Thread.State, Any?>(firstArg as Class<Thread.State>)
            }
            ErrorThrower.throwWithValue(type, "Invalid EnumMap type: ")
            return null
        }
        ErrorThrower.throwWithValue(type, "Invalid EnumMap type: ")
        return null
    }

    /**
     * Only kind 16 gets the ContentInfoCompat format; every other kind uses the default.
     */
    override fun toString(): String {
        when (kind) {
            16 -> return "ContentInfoCompat{" + (target as ContentInfo) + "}"
        }
        return super.toString()
    }

    fun writeByte(b: Byte) {
        (target as Parcel).writeByte(b)
    }

    fun writeFloat(value: Float) {
        (target as Parcel).writeFloat(value)
    }

    // Writes a type tag (0 for the unspecified type, 1 and 2 for the other two), then the value unless unspecified.
    fun writeTextUnit(value: Long) {
        val type = TextUnits.unitType(value)
        val isUnspecified = TextUnitTypes.same(type, 0L)
        var tag = 0
        if (!isUnspecified) {
            if (TextUnitTypes.same(type, 4294967296L)) {
                tag = 1
            } else if (TextUnitTypes.same(type, 8589934592L)) {
                tag = 2
            }
        }
        writeByte(tag.toByte())
        // The unspecified type writes just the 0 byte; for the others a 4-byte float follows the
        // tag.
        if (!TextUnitTypes.same(TextUnits.unitType(value), 0L)) {
            writeFloat(TextUnits.unitValue(value))
        }
    }

    /**
     * Looks for JSON, then ZIP, then GZIP, and returns the first that exists. Names are built
     * without the temp prefix, so an unfinished temp download is never returned.
     */
    fun getCachedFile(url: String): File? {
        val jsonFile = File(parentDir(), cacheFileName(url, FileExtension.JSON, false))
        if (jsonFile.exists()) {
            return jsonFile
        }
        val zipFile = File(parentDir(), cacheFileName(url, FileExtension.ZIP, false))
        if (zipFile.exists()) {
            return zipFile
        }
        val gzipFile = File(parentDir(), cacheFileName(url, FileExtension.GZIP, false))
        if (gzipFile.exists()) {
            return gzipFile
        }
        return null
    }

    /**
     * Shrinks the drawing size by left + right and top + bottom, then moves the origin to (left,
     * top). For example, size 100×50 with inset(10, 5, 20, 5) becomes 70×40 and the origin moves
     * by (10, 5).
     */
    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val drawContext = target as DrawContextHolder
        val canvas = drawContext.canvas()
        val width = Float.fromBits((drawContext.packedSize() shr 32).toInt()) - (right + left)
        val height = Float.fromBits((drawContext.packedSize() and 0xffffffffL).toInt()) - (bottom + top)
        val widthBits = width.toRawBits().toLong()
        // Width goes in the high 32 bits and height in the low ones. Masking height's bits stops
        // the sign extension of a negative int from overwriting the width half.
        val newSize = (height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
        // The negated comparisons also reject NaN, and the check runs before resize, so an invalid
        // size is never stored.
        if (!(Float.fromBits((newSize shr 32).toInt()) >= 0.0f)
            || !(Float.fromBits((newSize and 0xffffffffL).toInt()) >= 0.0f)
        ) {
            DrawChecks.throwIllegalArgument("Width and height must be greater than or equal to zero")
        }
        drawContext.resize(newSize)
        canvas.translate(left, top)
    }

    companion object {
        /**
         * Only column requested by query.
         */
        @JvmField
        val DATA_PROJECTION: Array<String> = arrayOf("_data")

        @JvmStatic
        fun cacheFileName(url: String, extension: FileExtension, isTemp: Boolean): String {
            var extension: String = extension.extension
            if (isTemp) {
                extension = ".temp".plus(extension)
            }

            val sb2 = StringBuilder(url.replace(Regex("\\W+"), ""))
            // Keeps the file name, with its 13-character "lottie_cache_" prefix and the extension,
            // within 255 characters
            val urlLengthLimit = 255 - 13 - extension.length
            if (sb2.length > urlLengthLimit) {
                try {
                    val md = MessageDigest.getInstance("MD5")
                    val messageDigest = md.digest(sb2.toString().toByteArray())
                    val sb = StringBuilder()
                    for (i in messageDigest.indices) {
                        // A Byte formatted with %02x prints as two hex digits even when negative
                        // (-1 becomes "ff"), so the 16 digest bytes give 32 characters, well under
                        // the limit.
                        sb.append(String.format("%02x", messageDigest[i]))
                    }
                    sb2.replace(0, sb2.length, sb.toString())
                } catch (e: NoSuchAlgorithmException) {
                    // Without MD5 the name is cut to the limit, so long URLs sharing that prefix
                    // map to the same file.
                    sb2.replace(0, sb2.length, sb2.substring(0, urlLengthLimit))
                }
            }

            return ("lottie_cache_" + sb2.toString()) + extension
        }
    }
}
