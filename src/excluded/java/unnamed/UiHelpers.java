/*
 * Gathers unrelated static helpers: resuming and routing errors for coroutines, balloon tooltips
 * anchored to views, Compose functions that emit an interop view node or remember Lottie filters,
 * and creation of bitmaps and canvases. It also covers lazy-list measurements, pooling listeners
 * on views, reflective view-model creation, and locating an emoji metadata table in a
 * memory-mapped font file. All static fields are final and built once in the class initializer;
 * ProvideLocalsContent and its wrapper share emptyState, and filterByIndexRange sorts with
 * objectPoolLock. The balloon helpers all funnel into showWhenLaidOut. Subclasses supply the
 * abstract operations that compare, create, link and bind FutureState entries.
 */
package unnamed;

import com.google.android.material.color.MaterialColors;
import androidx.core.content.ContextCompat;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Shader;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.compose.ui.unit.LayoutDirection;

import app.bravito.cloopy.R;

import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.BalloonAlign;
import com.skydoves.balloon.BalloonAnimation;
import com.skydoves.balloon.PlacementType;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Result;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.DispatchException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;

public abstract class UiHelpers {

    public static final int flag_a;

    public static final int flag_b = 0;

    public static final int flag_c = 0;

    public static final int flag_d = 0;

    public static final int flag_e = 0;

    public static final int flag_f = 0;

    /**
     * Shared DefaultState instance; ProvideLocalsContent passes it to two node setters, and the
     * wrapper hands it to its restart lambda in place of the caller's callback.
     */
    public static final DefaultState emptyState;

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl localComposition;

    /**
     * REMOVED_TASK and CLOSED_EMPTY are built with the same second argument but are separate
     * instances, so they differ by reference.
     */
    public static final CompletionState REMOVED_TASK;

    public static final CompletionState CLOSED_EMPTY;

    /**
     * Despite its name, this is the sort order filterByIndexRange applies to its combined list.
     */
    public static final LambdaComparator objectPoolLock;

    public static final ClubUiLambda2 scopeCache;

    public static final IndexedLambda emptyHolder;

    public static final Object lockA;

    public static final Object lockB;

    public static final Object lockC;

    public static final Object lockD;

    public static final Object lockE;

    static {
        flag_a = 0;
        emptyState = new DefaultState(18);
        localComposition = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1131826196, false, new ContentLambda(6));
        REMOVED_TASK = new CompletionState("REMOVED_TASK", 2);
        CLOSED_EMPTY = new CompletionState("CLOSED_EMPTY", 2);
        objectPoolLock = new LambdaComparator(9);
        scopeCache = new ClubUiLambda2(25);
        emptyHolder = new IndexedLambda(2);
        lockA = new Object();
        lockB = new Object();
        lockC = new Object();
        lockD = new Object();
        lockE = new Object();
    }

    /**
     * Reads the task's state once through the atomic updater and turns it into a Result, either a
     * failure wrapping the exception or the success value. With z false it resumes the
     * continuation directly. With z true it unwraps the dispatched continuation and resumes the
     * inner one inside the coroutine context's thread elements.
     */
    public static final void resumeWithResult(DispatchedTaskBase task, Continuation2 continuation2, boolean z) {
        Object state = DispatchedTaskBase.stateUpdater.get(task);
        Throwable exception = task.exceptionOf(state);
        Object result;
        if (exception != null) {
            result = new Result.Failure(exception);
        } else {
            result = task.successfulResultOf(state);
        }
        if (!z) {
            continuation2.resumeWith(result);
            return;
        }
        // When z is true the continuation must be a DispatchedContinuationImpl, or this cast
        // throws ClassCastException.
        DispatchedContinuationImpl dispatched = (DispatchedContinuationImpl) continuation2;
        Continuation2 continuation22 = dispatched.continuation;
        Object countOrElement = dispatched.countOrElement;
        CoroutineContext2 context = continuation22.getContext();
        Object oldValue = ItemAdder.updateThreadContext(context, countOrElement);
        // undispatched stays null when updateThreadContext installed nothing; in that case the
        // finally block always restores.
        UndispatchedMarker undispatched = oldValue != ItemAdder.noThreadElements ? MathUtils.updateUndispatchedCompletion(continuation22, context, oldValue) : null;
        try {
            continuation22.resumeWith(result);
        } finally {
            // Restore the thread context unless an undispatched coroutine still owns it
            if (undispatched == null || undispatched.clearThreadContext()) {
                ItemAdder.restoreThreadContext(context, oldValue);
            }
        }
    }

    /**
     * Only views whose visibility is 0 (VISIBLE) get a balloon. If the view is already laid out
     * with no layout pending, the balloon is created and shown at once. Otherwise a layout-change
     * listener carrying the factory, alignment and list shows it later.
     */
    public static final void showWhenLaidOut(BaseBalloonFactory baseBalloonFactory, View view, BalloonAlign balloonAlign, List list) {
        if (view.getVisibility() != 0) {
            view = null;
        }
        if (view != null) {
            WeakHashMap tags = ViewTagRegistry.tags;
            if (view.isLaidOut() && !view.isLayoutRequested()) {
                com.skydoves.balloon.b.p(baseBalloonFactory.createBalloon(view), balloonAlign, view, list);
                return;
            }
            view.addOnLayoutChangeListener(new LayoutChangeBalloonListener(baseBalloonFactory, balloonAlign, list));
        }
    }

    public static void showWithAlign(BaseBalloonFactory baseBalloonFactory, View view, BalloonAlign balloonAlign, int i) {
        // Bit 2 of i forces BOTTOM whatever balloonAlign says, and the extra list is always empty.
        // Example: showAbove passes TOP with i = 4; 4 & 2 is 0, so TOP is kept.
        showWhenLaidOut(baseBalloonFactory, view, (i & 2) != 0 ? BalloonAlign.BOTTOM : balloonAlign, EmptyList.INSTANCE);
    }

    public static final void showBelow(BaseBalloonFactory baseBalloonFactory, View view) {
        // A null anchor is ignored. The flag value 4 leaves bit 2 clear, so BOTTOM passes through
        // unchanged.
        if (view == null) {
            return;
        }
        showWithAlign(baseBalloonFactory, view, BalloonAlign.BOTTOM, 4);
    }

    public static final void showAbove(BaseBalloonFactory baseBalloonFactory, View view) {
        // Same null guard as showBelow; flag 4 keeps TOP rather than letting showWithAlign switch
        // to BOTTOM.
        if (view == null) {
            return;
        }
        showWithAlign(baseBalloonFactory, view, BalloonAlign.TOP, 4);
    }

    /**
     * Maps codes 0 to 3 onto tile modes. DECAL exists only from API 31, so code 3 on older devices
     * falls back to CLAMP, as does any unknown code. Example: 3 on API 30 gives CLAMP, and 7 gives
     * CLAMP everywhere.
     */
    public static final Shader.TileMode toTileMode(int i) {
        if (i == 0) {
            return Shader.TileMode.CLAMP;
        }
        if (i == 1) {
            return Shader.TileMode.REPEAT;
        }
        if (i == 2) {
            return Shader.TileMode.MIRROR;
        }
        if (i == 3) {
            if (Build.VERSION.SDK_INT >= 31) {
                return Shader.TileMode.DECAL;
            }
            return Shader.TileMode.CLAMP;
        }
        return Shader.TileMode.CLAMP;
    }

    /**
     * Dispatched continuations describe themselves. Others become toString plus "@" plus the hex
     * identity hash. If toString throws, the throwable is captured as a Result.Failure and the
     * class name is used instead, so this never propagates an exception from toString.
     */
    public static final String describeContinuation(Continuation2 continuation2) {
        if (continuation2 instanceof DispatchedContinuationImpl) {
            return ((DispatchedContinuationImpl) continuation2).toString();
        }
        Object description;
        try {
            description = continuation2 + "@" + hexIdentityHash(continuation2);
        } catch (Throwable th) {
            description = new Result.Failure(th);
        }
        if (description instanceof Result.Failure) {
            description = continuation2.getClass().getName() + "@" + hexIdentityHash(continuation2);
        }
        return (String) description;
    }

    /**
     * Treats i as 3-bit groups starting at bit 0. In each group the lowest bit is kept, and the
     * two upper bits are reordered so the middle position holds their OR and the top position
     * their AND; bit 31 passes through unchanged. Example: group 100 becomes 010, 110 stays 110
     * and 010 stays 010.
     */
    public static final int interleaveBits(int i) {
        int low = 0x12492492 & i;
        int high = 0x24924924 & i;
        return i & 0xc9249249 | (high >> 1 | low) | low << 1 & high;
    }

    /**
     * Starts from a copy of list, appends each item of arrayList whose index lies in the inclusive
     * range i..i2, then sorts the whole result. If arrayList is empty it returns EmptyList even
     * when list has entries. Example: with i = 2, i2 = 4 and indices 1, 3, 5, only the item at 3
     * is appended.
     */
    public static final List filterByIndexRange(int i, int i2, ArrayList arrayList, List list) {
        if (arrayList.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        ArrayList arrayList2 = new ArrayList<>((Collection) list);
        int size = arrayList.size();
        for (int index = 0; index < size; index++) {
            LazyItem item = (LazyItem) arrayList.get(index);
            int itemIndex = item.getIndex();
            if (i <= itemIndex && itemIndex <= i2) {
                arrayList2.add(item);
            }
        }
        CollectionSorting.sortWith(arrayList2, objectPoolLock);
        return arrayList2;
    }

    /**
     * Returns the integer mean of the visible items' main-axis sizes plus the spacing, or 0 with
     * no spacing added when nothing is visible. Example: sizes 10 and 11 with spacing 4 give 21 /
     * 2 = 10, then 10 + 4 = 14.
     */
    public static final int averageItemSize(LazyLayoutInfo layoutInfo) {
        List items = layoutInfo.visibleItems;
        if (items.isEmpty()) {
            return 0;
        }
        int size = ((Collection) items).size();
        int total = 0;
        for (int index = 0; index < size; index++) {
            total += ((LazyItemInfo) items.get(index)).mainAxisSize;
        }
        return total / items.size() + layoutInfo.mainAxisSpacing;
    }

    /**
     * Emits a single layout node backed by an InteropViewFactory and pushes the current locals,
     * modifier, density, lifecycle owner, layout direction, key hash and emptyState onto it.
     * Parameter bits in i follow the composer's change-flag scheme, which lets recomposition skip
     * the body when nothing has changed.
     */
    public static final void ProvideLocalsContent(int i, Function1 callback2, Composer composer, androidx.compose.ui.Modifier modifier2) {
        composer.startRestartGroup(-180024211);
        int dirty;
        // When the caller leaves a parameter's bits at zero, the composer is asked: for the
        // callback, 4 means changed and 2 unchanged. Bits 48, 3072 and 24576 play the same role
        // for the modifier and for the two uses of emptyState.
        if ((i & 6) == 0) {
            dirty = (composer.changedInstance(callback2) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // OR-ing 384 marks the third parameter slot as fixed, so it never forces a rerun.
        int changed = ((i & 48) == 0 ? dirty | (composer.changed(modifier2) ? 32 : 16) : dirty) | 384;
        DefaultState state = emptyState;
        if ((i & 3072) == 0) {
            changed |= composer.changedInstance(state) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            changed |= composer.changedInstance(state) ? 16384 : 8192;
        }
        // The body reruns unless every tracked slot reports unchanged, tested as changed & 9363
        // against 9362; bit 1 of changed is passed along as the second argument.
        if (composer.shouldExecute((changed & 9363) != 9362, changed & 1)) {
            long keyHash = composer.getCompoundKeyHash();
            // Wraps the caller's modifier with the focus, focus-group, semantics and pointer-input
            // interop elements in that order, then resolves composed modifiers against this
            // composer.
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier2.then(FocusInteropModifier.INSTANCE).then(InteropFocusGroup.INSTANCE).then(InteropSemantics.INSTANCE).then(InteropPointerInput.INSTANCE));
            DensityInfo density = (DensityInfo) composer.consume(UiLocals.localDensity);
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(UiLocals.localLayoutDirection);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            BaseHost baseHost = (BaseHost) composer.consume(LifecycleOwnerProvider.localLifecycleOwner);
            HasPubSub hasPubSub = (HasPubSub) composer.consume(PubSubLocals.localPubSub);
            composer.startReplaceableGroup(1314774735);
            int contentBits = changed & 14;
            // Folds the 64-bit key hash into an int by XOR-ing its high and low halves. Example:
            // 0x0000000100000002 gives 3.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            // The hash is read again after the replaceable group starts, so hash2 (captured by the
            // factory) can differ from hash (set on the node).
            long keyHash2 = composer.getCompoundKeyHash();
            int hash2 = (int) (keyHash2 ^ keyHash2 >>> 32);
            Context context = (Context) composer.consume(CompositionLocalDefaults.localContext);
            androidx.compose.runtime.a compositionContext = FragmentViewBinding.currentCompositionContext(composer);
            StateOwner stateOwner = (StateOwner) composer.consume(StateOwnerLocals.localStateOwner);
            View view = (View) composer.consume(CompositionLocalDefaults.localView);
            // The factory is rebuilt when the context, composition context, state owner, view or
            // key hash changes. The callback counts as changed when the composer reports it
            // changed or its flag bits already say 4 (changed).
            boolean invalid = composer.changedInstance(context) | ((contentBits & 14 ^ 6) > 4 && composer.changed(callback2) || (contentBits & 6) == 4) | composer.changedInstance(compositionContext) | composer.changedInstance(stateOwner) | composer.changed(hash2)
                    | composer.changedInstance(view);
            Object remembered = composer.rememberedValue();
            // The remembered factory survives recompositions until invalid is true or nothing has
            // been remembered yet.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new InteropViewFactory(context, callback2, compositionContext, stateOwner, hash2, view);
                composer.updateRememberedValue(remembered);
            }
            NodeFactory factory = (NodeFactory) remembered;
            composer.startNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused and just updated by the setters below.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Every setter runs before endNode, so a new or reused node carries the current values
            // before the group closes.
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            ComposeNodes.set(new ClubUiLambda((byte) 0, 6), composer, materialized);
            ComposeNodes.set(new ClubUiLambda((byte) 0, 7), composer, density);
            ComposeNodes.set(new ClubUiLambda((byte) 0, 8), composer, baseHost);
            ComposeNodes.set(new ClubUiLambda((byte) 0, 9), composer, hasPubSub);
            ComposeNodes.set(new ClubUiLambda((byte) 0, 3), composer, layoutDirection);
            Integer hashValue = hash;
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashValue);
            ComposeNodes.set(new ClubUiLambda((byte) 0, 4), composer, state);
            ComposeNodes.set(new ClubUiLambda((byte) 0, 5), composer, state);
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart scope, when present, recomposes this function with the same callback,
        // modifier and flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProvideLocalsRestart(callback2, modifier2, i));
        }
    }

    /**
     * Computes change flags for the callback and modifier, then forwards to ProvideLocalsContent.
     * The 3072 and 24576 bits are already set, so that function does not query the composer about
     * emptyState.
     */
    public static final void ProvideLocalsContentWrapper(Function1 callback2, androidx.compose.ui.Modifier modifier2, Function1 callback22, Composer composer, int i) {
        composer.startRestartGroup(-1783766393);
        int changed = (composer.changedInstance(callback2) ? 4 : 2) | i | (composer.changed(modifier2) ? 32 : 16) | 384;
        if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
            // Passes the callback bits (changed & 14) and modifier bits (changed & 112) through
            // unchanged, adding the fixed flags for both state slots.
            ProvideLocalsContent(changed & 14 | 3072 | changed & 112 | 24576, callback2, composer, modifier2);
            // When the body runs, the restart lambda captures emptyState instead of the caller's
            // callback22; when skipped, the original value is kept.
            callback22 = emptyState;
        } else {
            composer.skipToGroupEnd();
        }
        Function1 callback23 = callback22;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScoutReportLambda(callback2, modifier2, callback23, i, 9));
        }
    }

    /**
     * Each call allocates a fresh Canvas that draws into the bitmap behind bitmapWrapper, so
     * drawing on the holder changes that bitmap.
     */
    public static final CanvasHolder createCanvas(BitmapWrapper bitmapWrapper) {
        Canvas canvas = CanvasUtils.sharedCanvas;
        CanvasHolder canvasHolder = new CanvasHolder();
        canvasHolder.internalCanvas = new Canvas(AppUtils.asBitmap(bitmapWrapper));
        return canvasHolder;
    }

    /**
     * Creates an i by i2 bitmap with the config mapped from i3. On API 26 and above it uses the
     * default Compose color space. Older devices use the metrics-less factory and force hasAlpha
     * to true.
     */
    public static BitmapWrapper createBitmap(int i, int i2, int i3) {
        Bitmap createBitmap;
        androidx.compose.ui.graphics.colorspace.a colorSpace = ColorSpaceDefaults.defaultColorSpace;
        Bitmap.Config bitmapConfig = AppUtils.toBitmapConfig(i3);
        if (Build.VERSION.SDK_INT >= 26) {
            createBitmap = ComposeCompat.createBitmapWithColorSpace(i, i2, AppUtils.toBitmapConfig(i3), ApiCompat.toColorSpace(colorSpace));
        } else {
            Bitmap createBitmap2 = Bitmap.createBitmap((DisplayMetrics) null, i, i2, bitmapConfig);
            createBitmap2.setHasAlpha(true);
            createBitmap = createBitmap2;
        }
        return new BitmapWrapper(createBitmap);
    }

    /**
     * Provides LayoutDirection.Ltr through gVar to content regardless of the surrounding
     * direction; the restart scope replays with the same local and content.
     */
    public static final void LocalDirectionContent(androidx.compose.runtime.ProvidableCompositionLocal gVar, androidx.compose.runtime.internal.ComposableLambdaImpl content, Composer composer, int i) {
        LayoutDirection layoutDirection = LayoutDirection.Ltr;
        composer.startRestartGroup(-762702202);
        int changed = (composer.changed(gVar) ? 4 : 2) | i;
        if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
            OffsetMappingUtils.providePresentValue(gVar.provides(layoutDirection), content, composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LambdaDispatcher2(gVar, content, i));
        }
    }

    /**
     * Returns false only when both config and its layout are present and the direction value is 1.
     * A missing config or layout counts as not right-to-left.
     */
    public static final boolean isNotRightToLeft(ReviewStore reviewStore) {
        DeviceConfig config = reviewStore.config;
        LayoutSpec layout;
        DirectionValue direction;
        if (config != null && (layout = config.layout) != null) {
            int value = layout.direction;
            direction = new DirectionValue(value);
        } else {
            direction = null;
        }
        return !(direction != null && direction.value == 1);
    }

    /**
     * Builds a single-thread executor with an unbounded queue, so the discard policy only drops
     * tasks submitted after shutdown. The unconfigurable wrapper stops callers from resizing the
     * pool. A JVM shutdown hook named after str is registered on every call.
     */
    public static ExecutorService createCrashlyticsExecutor(String str) {
        AtomicLong atomicLong = new AtomicLong(1L);
        BillingThreadFactory billingThreadFactory = new BillingThreadFactory(str, atomicLong);
        ThreadPoolExecutor.DiscardPolicy discardPolicy = new ThreadPoolExecutor.DiscardPolicy();
        LinkedBlockingQueue linkedBlockingQueue = new LinkedBlockingQueue();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        ExecutorService unconfigurableExecutorService = Executors.unconfigurableExecutorService(new ThreadPoolExecutor(1, 1, 0L, timeUnit, linkedBlockingQueue, billingThreadFactory, discardPolicy));
        Runtime runtime = Runtime.getRuntime();
        ShutdownHookRunnable shutdownHook = new ShutdownHookRunnable(str, unconfigurableExecutorService);
        runtime.addShutdownHook(new Thread(shutdownHook, "Crashlytics Shutdown Hook for ".concat(str)));
        return unconfigurableExecutorService;
    }

    /**
     * For each view the sequence yields, calls onRelease on its pooling listeners.
     * getPoolingContainerListener attaches an empty holder to views that had none, so views
     * without listeners still gain a tag.
     */
    public static final void dispatchDetachFromPool(View view) {
        ViewIterator iterator = BaseViewHolder.iterate((ViewSequence) androidx.core.view.b.a(view).b);
        while (iterator.hasNext()) {
            ArrayList listeners = getPoolingContainerListener((View) iterator.next()).listeners;
            // Iterates from the last index down to 0, so the most recently added listener is
            // released first.
            for (int index = ArrayUtils.lastIndex(listeners); -1 < index; index--) {
                ((ScopeHolder) listeners.get(index)).listener.onRelease();
            }
        }
    }

    /**
     * Checks only the first i slots and throws on the first null, naming its index. An i larger
     * than the array length throws ArrayIndexOutOfBoundsException.
     */
    public static void checkNotNullElements(int i, Object[] objArr) {
        for (int index = 0; index < i; index++) {
            if (objArr[index] == null) {
                throw new NullPointerException(new StringBuilder(20).append("at index ").append(index).toString());
            }
        }
    }

    public static void showBalloonText(View view, CharSequence charSequence) {
        Context context = view.getContext();
        BalloonConfig balloonConfig = new BalloonConfig(context);
        balloonConfig.text = charSequence;
        Context context2 = view.getContext();
        // Text uses the theme's colorOnPrimary, falling back to -16777216 when the attribute is
        // absent; the background uses the resolved colorAccent.
        balloonConfig.textColor = MaterialColors.getColor(context2, R.attr.colorOnPrimary, -16777216);
        Context context3 = view.getContext();
        balloonConfig.backgroundColor = UiUtils2.resolveThemeAttr(context3, R.attr.colorAccent);
        balloonConfig.textSize = 12.0f;
        balloonConfig.textTypeface = 1;
        balloonConfig.isVisibleOverlay = true;
        Context context4 = view.getContext();
        balloonConfig.overlayColor = ContextCompat.getColor(context4, R.color.club_black_70);
        // The overlay cutout is a rounded rectangle whose two radii are both 16 dp converted to
        // pixels.
        float horizontalRadius = ViewUtils2.dpToPx(16);
        float verticalRadius = ViewUtils2.dpToPx(16);
        balloonConfig.overlayShape = new RoundRectOverlay(horizontalRadius, verticalRadius);
        // Any touch outside, click on the balloon or click on the overlay dismisses it, as does
        // showing it again; otherwise it dismisses itself after autoDismissDuration.
        balloonConfig.dismissWhenTouchOutside = true;
        balloonConfig.dismissWhenShowAgain = true;
        balloonConfig.dismissWhenClicked = true;
        balloonConfig.dismissWhenOverlayClicked = true;
        balloonConfig.autoDismissDuration = 8000L;
        balloonConfig.balloonAnimation = BalloonAnimation.OVERSHOOT;
        balloonConfig.wrapWidth();
        balloonConfig.wrapHeight();
        balloonConfig.arrowPositionRules = ArrowPositionRules.ALIGN_ANCHOR;
        com.skydoves.balloon.b balloon = new com.skydoves.balloon.b(balloonConfig, context);
        PlacementType type = PlacementType.ALIGNMENT;
        // The balloon is placed against view through a BalloonPlacement built with its remaining
        // arguments.
        balloon.o(new BalloonPlacement(view, null, null, 0, 0, 6));
    }

    /**
     * Invokes the class's no-arg constructor reflectively. A missing constructor, a non-public
     * one, or an instantiation or access failure is passed to ErrorReporter, after which null is
     * returned if the reporter returns. Anything else, including InvocationTargetException from
     * the constructor body, is rethrown unchecked through sneakyThrow.
     */
    public static ViewModelBase createInstance(Class cls) {
        try {
            Constructor declaredConstructor;
            try {
                declaredConstructor = cls.getDeclaredConstructor();
            } catch (NoSuchMethodException e) {
                ErrorReporter.reportWithCause(ClassMessages.format(cls, "Cannot create an instance of "), e);
                return null;
            }
            if (Modifier.isPublic(declaredConstructor.getModifiers())) {
                try {
                    Object newInstance = declaredConstructor.newInstance();
                    return (ViewModelBase) newInstance;
                } catch (InstantiationException e2) {
                    ErrorReporter.reportWithCause(ClassMessages.format(cls, "Cannot create an instance of "), e2);
                    return null;
                } catch (IllegalAccessException e3) {
                    ErrorReporter.reportWithCause(ClassMessages.format(cls, "Cannot create an instance of "), e3);
                    return null;
                }
            }
            ErrorReporter.report(ClassMessages.format(cls, "Cannot create an instance of "));
            return null;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static final String hexIdentityHash(Object obj) {
        // Uses the identity hash rather than any overridden hashCode, printed as unpadded
        // lowercase hex.
        return Integer.toHexString(System.identityHashCode(obj));
    }

    /**
     * Looks the holder up by the pooling tag and creates and stores one on first access, so later
     * calls on the same view return the same holder.
     */
    public static final PoolingListenerHolder getPoolingContainerListener(View view) {
        PoolingListenerHolder holder = (PoolingListenerHolder) view.getTag(R.id.pooling_container_listener_holder_tag);
        if (holder != null) {
            return holder;
        }
        PoolingListenerHolder newHolder = new PoolingListenerHolder();
        view.setTag(R.id.pooling_container_listener_holder_tag, newHolder);
        return newHolder;
    }

    /**
     * Unwraps a DispatchException to the throwable in its a field, then tries the context's own
     * exception handler. When the context has no handler, or the handler throws, the throwable
     * goes to the library's global handleCoroutineException.
     */
    public static final void handleCoroutineException(CoroutineContext2 coroutineContext, Throwable th) {
        if (th instanceof DispatchException) {
            th = ((DispatchException) th).a;
        }
        try {
            ExceptionHandler2 handler = (ExceptionHandler2) coroutineContext.get(ExceptionHandlerKeys.KEY);
            if (handler != null) {
                handler.handleException(coroutineContext, th);
                return;
            }
        } catch (Throwable th2) {
            // If the handler throws a different throwable, that throwable is wrapped in a
            // RuntimeException with the original attached as suppressed. If it rethrows the same
            // one, the original goes on unwrapped.
            if (th != th2) {
                RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", th2);
                kotlin.ExceptionsKt.addSuppressed(runtimeException, th);
                th = runtimeException;
            }
            kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(coroutineContext, th);
            return;
        }
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(coroutineContext, th);
    }

    /**
     * Returns the item's far edge along one axis, vertical when z is true. Example: offsetY 40
     * with height 20 gives 60.
     */
    public static final int layoutEdge(LazyItem item, boolean z) {
        int offset;
        int size;
        if (z) {
            offset = item.offsetY();
            size = item.height();
        } else {
            offset = item.offsetX();
            size = item.width();
        }
        return size + offset;
    }

    /**
     * Reads a big-endian font header from a duplicate, so the caller's buffer position is
     * untouched. It finds the meta table among at most 100 table records, then a matching data map
     * inside it, and returns a MetadataTable pointing at that data's root table. Too many tables,
     * no meta table, or no matching map all end in Failures.raise.
     */
    public static MetadataTable readMetadata(MappedByteBuffer mappedByteBuffer) {
        ByteBuffer duplicate = mappedByteBuffer.duplicate();
        duplicate.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) duplicate).position(duplicate.position() + 4);
        int tableCount = duplicate.getShort() & 0xffff;
        if (tableCount <= 100) {
            ((Buffer) duplicate).position(duplicate.position() + 6);
            int group = 0;
            int table = 0;
            long metaOffset;
            while (true) {
                if (table >= tableCount) {
                    metaOffset = -1L;
                    break;
                }
                // Each record is a tag, a skipped checksum, a 32-bit offset read as unsigned, and
                // a skipped length.
                int tag = duplicate.getInt();
                ((Buffer) duplicate).position(duplicate.position() + 4);
                metaOffset = duplicate.getInt() & 0xffffffffL;
                ((Buffer) duplicate).position(duplicate.position() + 4);
                // 'meta' table tag
                if (1835365473 == tag) {
                    break;
                }
                table++;
            }
            if (metaOffset != -1L) {
                // The records have been consumed, so the skip is relative to the current position;
                // the net effect is moving to absolute index metaOffset.
                int skip = (int) (metaOffset - duplicate.position());
                ((Buffer) duplicate).position(duplicate.position() + skip);
                ((Buffer) duplicate).position(duplicate.position() + 12);
                long groupCount = duplicate.getInt() & 0xffffffffL;
                while (group < groupCount) {
                    int groupTag = duplicate.getInt();
                    long dataOffset = duplicate.getInt() & 0xffffffffL;
                    // Each data map is a tag, an offset and a length; the length is read only to
                    // advance past it.
                    duplicate.getInt();
                    // 'Emji' or 'emji' data tag
                    if (1164798569 != groupTag && 1701669481 != groupTag) {
                        group++;
                        continue;
                    }
                    ((Buffer) duplicate).position((int) (dataOffset + metaOffset));
                    MetadataTable metadata = new MetadataTable();
                    // The payload is little-endian, unlike the big-endian font header read so far.
                    duplicate.order(ByteOrder.LITTLE_ENDIAN);
                    // The absolute getInt leaves the position unchanged; the root table sits at
                    // the current position plus the stored offset.
                    int rootOffset = duplicate.getInt(duplicate.position());
                    int tablePosition = duplicate.position() + rootOffset;
                    metadata.byteBuffer = duplicate;
                    metadata.tablePosition = tablePosition;
                    // The vtable lies before the table at a distance given by the signed value
                    // stored at the table start; its first short is the vtable size.
                    int vtableStart = metadata.vtableStart = tablePosition - duplicate.getInt(tablePosition);
                    metadata.vtableSize = ((ByteBuffer) metadata.byteBuffer).getShort(vtableStart);
                    return metadata;
                }
            }
            Failures.raise("Cannot read metadata.");
            return null;
        }
        Failures.raise("Cannot read metadata.");
        return null;
    }

    /**
     * Remembers two values in nested groups. A key path is built from a copy of strArr, so later
     * writes to the array do not affect it, and is rebuilt when the composer reports the array
     * changed. The filter is rebuilt when the key path or colorFilter2 changes.
     */
    public static final com.airbnb.lottie.compose.f rememberLottieFilter(ColorFilter colorFilter, ColorFilter colorFilter2, String[] strArr, Composer composer) {
        composer.startReplaceGroup(-1788530187);
        composer.startReplaceGroup(1613443961);
        boolean keysChanged = composer.changed(strArr);
        Object remembered = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (keysChanged || remembered == empty) {
            remembered = new LottieKeyPath(Arrays.copyOf(strArr, strArr.length));
            composer.updateRememberedValue(remembered);
        }
        LottieKeyPath keyPath = (LottieKeyPath) remembered;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1613444012);
        boolean filterChanged = composer.changed(keyPath) | composer.changed(colorFilter2);
        Object rememberedFilter = composer.rememberedValue();
        if (filterChanged || rememberedFilter == empty) {
            rememberedFilter = new com.airbnb.lottie.compose.f(colorFilter, keyPath, colorFilter2);
            composer.updateRememberedValue(rememberedFilter);
        }
        com.airbnb.lottie.compose.f fVar = (com.airbnb.lottie.compose.f) rememberedFilter;
        composer.endReplaceGroup();
        composer.endReplaceGroup();
        return fVar;
    }

    public static final ContentNode access$requireValue(androidx.compose.ui.node.LayoutNode bVar) {
        // Throws through MiscUtils2 when the node's o field is null instead of returning null.
        ContentNode contentNode = bVar.o;
        if (contentNode == null) {
            throw MiscUtils2.requiredValueError("Required value was null.");
        }
        return contentNode;
    }

    /**
     * Implementations compare two listener entries in the context of futureState and report
     * whether they are equivalent.
     */
    public abstract boolean areItemsEquivalent(FutureState futureState, ListenerEntry listenerEntry, ListenerEntry listenerEntry2);

    public abstract boolean areValuesEqual(FutureState futureState, Object obj, Object obj2);

    public abstract boolean areNodesEqual(FutureState futureState, WaiterEntry waiterEntry, WaiterEntry waiterEntry2);

    /**
     * The two factories create a fresh ListenerEntry and a fresh WaiterEntry for futureState.
     */
    public abstract ListenerEntry createNode(FutureState futureState);

    public abstract WaiterEntry createEntry(FutureState futureState);

    /**
     * Implementations connect the first waiter entry to the second, and bindThread records a
     * thread on a waiter entry.
     */
    public abstract void linkEntries(WaiterEntry waiterEntry, WaiterEntry waiterEntry2);

    public abstract void bindThread(WaiterEntry waiterEntry, Thread thread);

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets checked throwables escape unwrapped; the declared
        // RuntimeException return type lets callers write throw sneakyThrow(th), as createInstance
        // does.
        throw (T) thrown;
    }
}
