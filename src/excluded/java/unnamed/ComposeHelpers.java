/*
 * Static helpers for the app's Android and Compose UI code. They cover composable row and
 * themed-screen wrappers, modifier and animation-spec factories, pointer-offset math, coroutine
 * thread-context invocation, store-intent and file-URI builders, variable-font typeface
 * adjustment, a header-row view binder and recursive file deletion. Offsets here are packed longs,
 * with the x float bits in the high 32 bits and the y bits in the low 32 bits. The methods are
 * independent of one another, apart from positionChange calling axisPosition and deleteRecursively
 * calling itself. Shared state is limited to the static fields built once in the static
 * initializer and the per-thread Paint that applyVariableFont reuses. Each composable method
 * follows the restart-group pattern: open a group, compute changed bits, run or skip the body,
 * then register a restart lambda.
 */
package unnamed;

import com.google.android.material.color.MaterialColors;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.compose.animation.core.RepeatMode;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.state.ToggleableState;
import androidx.core.content.FileProvider;

import com.google.android.material.button.MaterialButton;
import com.jalvaren.obvario.model.enums.FlavorMarket;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Paths;
import java.nio.file.attribute.FileAttribute;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import net.obvario.clupy.model.AcademyModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;

public abstract class ComposeHelpers {

    public static InstanceHolder instance;
    public static ViewModelRegistry defaultStyle;
    public static final int DEFAULT_VALUE = 0;
    /**
     * This is a blank final assigned in the static initializer. Unlike DEFAULT_VALUE and
     * DEFAULT_STATE, it is not a compile-time constant, so callers read it at run time instead of
     * inlining it.
     */
    public static final int DEFAULT_MASK;
    public static final int DEFAULT_STATE = 0;

    public static final Object lock;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl iconComposable;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl labelComposable;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl contentComposable;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl dividerComposable;
    public static final InstanceHolder defaultHolder;
    public static final RippleAlphaSet rippleAlpha;

    static {
        DEFAULT_MASK = 0b00000000;
        lock = new Object();

        // These composable lambdas are constructed but never stored
        ComposeBody body1 = new ComposeBody(9);
        new androidx.compose.runtime.internal.ComposableLambdaImpl(866784315, false, body1);
        ComposeBody body2 = new ComposeBody(10);
        new androidx.compose.runtime.internal.ComposableLambdaImpl(1714259275, false, body2);
        ComposeLambda lambda1 = new ComposeLambda(18);
        new androidx.compose.runtime.internal.ComposableLambdaImpl(-1836397928, false, lambda1);
        ComposeBody body3 = new ComposeBody(11);
        new androidx.compose.runtime.internal.ComposableLambdaImpl(-1406416085, false, body3);
        iconComposable = new androidx.compose.runtime.internal.ComposableLambdaImpl(566090785, false, new ComposeBody(12));
        labelComposable = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1624772335, false, new ComposeBody(13));
        contentComposable = new androidx.compose.runtime.internal.ComposableLambdaImpl(939725476, false, new ComposeLambda(19));
        dividerComposable = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1341284559, false, new ComposeBody(14));
        defaultHolder = new InstanceHolder(null, null, null, 25);
        // The four alpha fractions are passed to RippleAlphaSet in this order; the instance is
        // built once and shared through the static field.
        rippleAlpha = new RippleAlphaSet(0.16F, 0.1F, 0.08F, 0.1F);
    }

    /**
     * Reporting happens through ErrorReporter only when the value is null; a non-null value passes
     * with no effect.
     */
    public static void requireNonNullReturn(Object object) {
        if (object == null) {
            ErrorReporter.report("Cannot return null from a non-@Nullable component method");
        }
    }

    public static void requireNonNullProvides(Object object) {
        if (object == null) {
            ErrorReporter.report("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /**
     * Composable row showing an icon sized 24 followed by a weighted text label. The restart
     * lambda at the end captures the caller's flags rather than the computed changed bits.
     */
    public static final void TitledLabel(int iconRes, String title, Composer composer, int flags) {
        composer.startRestartGroup(473347333);
        // The 4/2 bits record whether iconRes differs from the last composition, and 32/16 do the
        // same for title. Example: with iconRes unchanged and title changed, the result is
        // flags|2|32.
        int changed = flags | (composer.changed(iconRes) ? 4 : 2) | (composer.changed(title) ? 32 : 16);
        // 18 is 2|16 and 19 adds the value-1 bit. The first argument is false only when both
        // parameters reported unchanged and the value-1 bit is clear; the value-1 bit is also
        // passed on its own.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            // The holder built from start arrangement and row alignment becomes the node's measure
            // policy below.
            RememberHolder holder = RememberHolders.rowMeasurePolicy(
                    DefaultHolders.start, HolderDefaults.rowAlignment, composer, 0);
            // The compound key hash identifies this call site's position in the composition, and
            // the folded value is stored on the node.
            long selfId = composer.getCompoundKeyHash();
            int hash = (int)(selfId ^ (selfId >>> 32));   // fold the 64-bit key hash into 32 bits
            CompositionLocalMap owner = composer.getCurrentCompositionLocalMap();
            Modifier.Companion base = Modifier.Companion;
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, base);
            LayoutNodes.factory.getClass();
            // Everything between startReusableNode and endNode configures one layout node. When
            // inserting, a new node is created; otherwise the existing node is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are set on the node before
            // the icon and text are emitted as its children.
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, holder);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, owner);
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
            ComposeNodes.applyKeyHash(composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
            // changed & 14 keeps only the iconRes bits (values 2, 4 and 8) as the changed flags
            // for painterResource.
            IconComposables.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(iconRes, composer, (changed & 14)), null,
                    ComponentSizes.size(base, 24.0F).then(new ColorStateElement()), null, null, 0.0F, null, composer, 56, 120);
            ((ThemeHolder)composer.consume(AppTheme.localTheme)).getClass();
            // The value read from AppTheme.localTheme above is only null-checked; the label style
            // itself comes from ThemeHolder.current().
            ReviewStore style = ThemeHolder.current().labelStyle;
            float weight = 1.0F;
            // weight is the constant 1, so this check passes; the clamp in the next line only
            // matters for infinite weights.
            if (!(weight > 0.0)) {
                ArgumentChecks.failArgument("invalid weight; must be greater than zero");
            }
            Modifier wrapped = PaddingModifiers.padding(new WeightElement(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), 8.0F, 0.0F, 0.0F, 0.0F, 14);
            Modifier labeled = wrapped.then(new ColorStateElement());
            TextComposables.text(
                    title, labeled, 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, style, composer, changed >> 3 & 14, 0, 0xFFFC);
            composer.endNode();
        } else {
            // When the body is skipped, the whole group, including the row node and its children,
            // is kept from the previous composition.
            composer.skipToGroupEnd();
        }

        // A non-null scope lets this group recompose on its own; the lambda captures iconRes,
        // title and the original flags for that.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TitledLabelLambda(iconRes, flags, 0, title));
        }
    }

    /**
     * Wraps content in the app theme through a remembered composable lambda, keyed 1849191049,
     * that captures both content and model.
     */
    public static final void AcademyContent(AcademyModel model, Function0 content, Composer composer, int flags) {
        composer.startRestartGroup(-301203609);
        int changed;
        // flags & 6 is zero when the caller sent no change state for model; in that case bit 8
        // chooses changedInstance over changed. Example: flags 8 with a changed model gives
        // changed = 8|4 = 12.
        if ((flags & 6) == 0) {
            changed = (((flags & 8) == 0 ? composer.changed(model) : composer.changedInstance(model)) ? 4 : 2) | flags;
        } else {
            changed = flags;
        }
        // content is always compared by instance, and its 32/16 result is added only when the
        // caller left flags & 48 clear.
        if ((flags & 48) == 0) {
            changed |= composer.changedInstance(content) ? 32 : 16;
        }
        // This is the same skip rule as TitledLabel: both parameters reported unchanged and the
        // value-1 bit clear lets the composer skip the body.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            AppTheme.content(false, AppUtils.rememberComposableLambda(1849191049, new AcademyContentLambda(content, model), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AcademyThunk(model, content, flags, 0));
        }
    }

    /**
     * An empty collection returns normally. Any element makes the loop throw the exception built
     * by FormatUtils.unexpectedElement, so the loop body runs at most once.
     */
    public static void requireEmpty(List list) {
        Object first = list;
        Iterator it;
        for (it = ((Collection)first).iterator(); it.hasNext();) {
            throw FormatUtils.unexpectedElement(it);
        }
    }

    /**
     * Both indication cases return one ToggleElement with the same state, interactionSource,
     * enabled, role and onValueChange; indication is passed through when non-null and null
     * otherwise.
     */
    public static final Modifier toggleable(
            ToggleableState state,
            SharedEventFlow interactionSource,
            IndicationSpec indication,
            boolean enabled,
            ClickContext role,
            Function0 onValueChange) {
        if (indication != null) {
            return new ToggleElement(state, interactionSource, indication, enabled, role, onValueChange);
        }
        if (indication == null) {
            return new ToggleElement(state, interactionSource, null, enabled, role, onValueChange);
        }
        Modifier.Companion chained = Modifier.Companion;
        if (interactionSource != null) {
            Modifier indicationModifier = IndicationFactory.indication(chained, interactionSource, indication);
            return indicationModifier.then(new ToggleElement(state, interactionSource, null, enabled, role, onValueChange));
        }
        return ComponentUtils.composed(chained, new ToggleableLambda(indication, state, enabled, role, onValueChange));
    }

    public static final Intent storeDetailIntent(Context context, FlavorMarket market) {
        // getClass throws NullPointerException for a null market before any context access.
        market.getClass(); // null check on FlavorMarket parameter
        Context appCtx = context.getApplicationContext();
        String packageName = appCtx.getPackageName();
        packageName.getClass(); // null check on package name
        // The CAFE_BAZAAR and GOOGLE_PLAY intents are limited to one package, so launching them
        // throws ActivityNotFoundException when that app is absent. The other cases go to any
        // handler of their scheme.
        switch (market) {
            case MYKET: {
                Object[] args = new Object[1];
                args[0] = packageName;
                String url = String.format("myket://detail?id=%s", Arrays.copyOf(args, 1));
                return new Intent("android.intent.action.VIEW", Uri.parse(url));
            }
            case CAFE_BAZAAR: {
                Object[] args = new Object[1];
                args[0] = packageName;
                String url = String.format("bazaar://details?id=%s", Arrays.copyOf(args, 1));
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                intent.setPackage("com.farsitel.bazaar");
                return intent;
            }
            case MI_GETAPP: {
                String url = "mimarket://details?id=".concat(packageName);
                return new Intent("android.intent.action.VIEW", Uri.parse(url));
            }
            case GOOGLE_PLAY: {
                String url = "market://details?id=".concat(packageName);
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                intent.setPackage("com.android.vending");
                return intent;
            }
            default: {
                String url = "market://details?id=".concat(packageName);
                return new Intent("android.intent.action.VIEW", Uri.parse(url));
            }
        }
    }

    public static final Uri getCropFileUri(Context context, File file) {
        String authority = context.getPackageName() + ".cropper.fileprovider";
        try {
            Log.i("AIC", "Try get URI for scope storage - content://");
            Uri uri = FileProvider.getUriForFile(context, authority, file);
            // getUriForFile throws IllegalArgumentException when the file lies outside the
            // provider's configured paths, which sends control to the copy fallback.
            uri.getClass(); // null check
            return uri;
        } catch (Exception e1) {
            try {
                Log.e("AIC", String.valueOf(e1.getMessage()));
                Log.w("AIC", "ANR Risk -- Copying the file the location cache to avoid 'external-files-path' bug for N+ devices");
                // Build path: context.getCacheDir() / "CROP_LIB_CACHE" / filename
                File cacheDir = new File(context.getCacheDir(), "CROP_LIB_CACHE");
                // CROP_LIB_CACHE is not created here. If it does not exist, opening the output
                // stream throws and the manual-URI branch runs instead.
                File cacheFile = new File(cacheDir, file.getName());
                InputStream filein = null;
                OutputStream fileout = null;
                Uri uri;
                try {
                    try {
                        filein = new FileInputStream(file);
                        fileout = new FileOutputStream(cacheFile);
                        StreamUtils.copy(filein, fileout);
                        Log.i("AIC", "Completed Android N+ file copy. Attempting to return the cached file");
                        // The copy sits under the cache directory, so this second lookup succeeds
                        // when the provider exposes that location.
                        uri = FileProvider.getUriForFile(context, authority, cacheFile);
                        uri.getClass(); // null check
                    } catch (Exception copyError) {
                        Log.e("AIC", String.valueOf(copyError.getMessage()));
                        Log.i("AIC", "Trying to provide URI manually");
                        // This URI is built by string concatenation only and is not checked
                        // against any provider path.
                        String manualPath = "content://" + authority + "/files/my_images/";
                        if (Build.VERSION.SDK_INT >= 26) {
                            FileCompat.createDirectories(Paths.get(manualPath), new FileAttribute[0]);
                        } else {
                            File manualDir = new File(manualPath);
                            if (!manualDir.exists()) {
                                manualDir.mkdirs();
                            }
                        }
                        uri = Uri.parse(manualPath + file.getName());
                        uri.getClass(); // null check
                    }
                } finally {
                    // Streams are closed whether or not the copy succeeded. An exception from
                    // close propagates to the outer catch and discards the URI computed above.
                    if (filein != null) {
                        filein.close();
                    }
                    if (fileout != null) {
                        fileout.close();
                    }
                }
                return uri;
            } catch (Exception e2) {
                Log.e("AIC", String.valueOf(e2.getMessage()));
                if (Build.VERSION.SDK_INT < 29) {
                    File externalDir = context.getExternalCacheDir();
                    if (externalDir != null) {
                        try {
                            Log.i("AIC", "Use External storage, do not work for OS 29 and above");
                            // Get absolute path of the file
                            String absPath = file.getAbsolutePath();
                            // Copy the file into the external cache dir under its own name
                            File resolved = new File(externalDir.getPath(), file.getName());
                            // FileOutputStream truncates its target, so copying a file onto itself
                            // would empty it; the copy is skipped when the target path is the
                            // source.
                            if (!resolved.getAbsolutePath().equals(absPath)) {
                                try (InputStream extIn = new FileInputStream(file);
                                     OutputStream extOut = new FileOutputStream(resolved)) {
                                    StreamUtils.copy(extIn, extOut);
                                }
                            }
                            Uri uri = Uri.fromFile(resolved);
                            uri.getClass(); // null check
                            return uri;
                        } catch (Exception e3) {
                            Log.e("AIC", String.valueOf(e3.getMessage()));
                        }
                    }
                }
                Log.i("AIC", "Try get URI using file://");
                Uri uri = Uri.fromFile(file);
                uri.getClass(); // null check
                return uri;
            }
        }
    }

    /**
     * Applies dynamic variable font axis settings to a Typeface.
     */
    public static final Typeface applyVariableFont(
            Typeface typeface, FontVariationSettings fontVariationSettings, Context context) {
        // Check: version >= O, typeface != null, axes not empty
        List axes = fontVariationSettings.axes;

        // axes was already read from fontVariationSettings above, so a null settings object throws
        // NullPointerException before this version check.
        if (Build.VERSION.SDK_INT < 26) {
            return typeface;
        }
        ThreadLocal cache = ThreadLocalHolder.CACHE;
        if (typeface == null) {
            return null;
        }
        if (axes.isEmpty()) {
            return typeface; // skip variable font handling
        }

        ThreadLocal cache2 = ThreadLocalHolder.CACHE;
        // One Paint per thread is kept in the thread-local and reused, so after the first call on
        // a thread no Paint is allocated.
        Paint tempPaint = (Paint)cache2.get();
        if (tempPaint == null) {
            tempPaint = new Paint();
            cache2.set(tempPaint);
        }

        // The reused Paint still carries the previous call's variation settings, and clearing them
        // first keeps them out of this result.
        PaintUtils.clearVariationSettings(tempPaint);
        tempPaint.setTypeface(typeface);

        Adjustments adjustments = PostComposable.fromContext(context);
        int fontWeightAdjustment = 0;
        if (Build.VERSION.SDK_INT < 31) {
            // skip font weight adjustment
        } else {
            // Integer.MAX_VALUE is Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED. That value, and
            // API levels below 31, both leave the adjustment at 0.
            int adj = context.getResources().getConfiguration().fontWeightAdjustment;
            if (adj != Integer.MAX_VALUE) {
                fontWeightAdjustment = context.getResources().getConfiguration().fontWeightAdjustment;
            }
        }

        String settings;
        // With no adjustment, the joined axes string is used as it is; otherwise a 'wght' entry is
        // appended after the axes.
        if (fontWeightAdjustment == 0) {
            settings = ListJoiner.joinToString(axes, null, new ClubUiLambda2(adjustments), 31);
        } else {
            String joined = "";
            if (((Collection)axes).size() > 0) {
                joined = ListJoiner.joinToString(axes, null, new ClubUiLambda2(adjustments), 31);
            }
            // clamp(400 + adjustment, 1, 1000) → "wght" value
            float clamped = RangeUtils.clamp(fontWeightAdjustment + 400.0F, 1.0F, 1000.0F);
            String separator = !((Collection) axes).isEmpty() ? "," : "";
            // Example: adjustment 300 gives clamp(700, 1, 1000) = 700, so settings ends with
            // ,'wght' 700.0. Adjustment -500 gives -100, which is clamped to 1.0.
            settings = joined + separator + "'wght' " + clamped;
        }

        // Apply to paint — variable-font axis settings string
        PaintUtils.applyVariationSettings(tempPaint, settings);

        // The result is whatever typeface the Paint holds after the settings were applied, not the
        // typeface argument.
        return tempPaint.getTypeface();
    }

    /**
     * Alpha 1 returns the same modifier with no graphics layer. Any other value, 0 included, wraps
     * the modifier in a graphicsLayer with this alpha.
     */
    public static final Modifier withAlpha(Modifier modifier, float alpha) {
        return alpha == 1.0F ? modifier : ThemeColors.graphicsLayer(modifier, 0.0F, 0.0F, alpha, 0.0F, 0.0F, 0.0F, 0.0F, 0L, null, true, 0L, 0L, 0x000FEFFB);
    }

    public static final Modifier onSizeChanged(Modifier modifier, Function1 onSizeChanged) {
        // The SizeListener is appended after every modifier already in the chain.
        return modifier.then(new SizeListener(onSizeChanged));
    }

    public static final boolean isAtStart(InputChange state) {
        // True only when scrolling back is possible and scrolling forward is not; both flags true
        // or both false give false.
        return state.canScrollBack && !state.canScrollForward;
    }

    public static final boolean isAtEnd(InputChange state) {
        // Mirror of isAtStart: true only when scrolling forward is possible and scrolling back is
        // not.
        return !state.canScrollBack && state.canScrollForward;
    }

    /**
     * With an orientation, both the previous and the current position are reduced to the
     * coordinate chosen by selector.axis (1 = x, 2 = y). That coordinate is placed in the
     * orientation's slot, with the other slot 0. Example: previous (3, 5), position (10, 8), axis
     * 1 and Horizontal become (3, 0) and (10, 0) before OffsetMath.minus.
     */
    public static final long positionChange(InputChange change, Orientation orientation, AxisSelector selector, boolean ignoreConsumed) {
        long previous = change.previousPosition;
        axisProjection: {
            if (orientation != null) {
                int axis = selector.axis;
                float value;
                if (axis == 1) {
                    value = Float.intBitsToFloat((int) (previous >> 32));
                } else {
                    if (axis != 2) {
                        // An axis other than 1 or 2 leaves previous unprojected. axisPosition also
                        // returns the raw position in that case, so both operands stay consistent.
                        break axisProjection;
                    }
                    value = Float.intBitsToFloat((int) (previous & 0xffffffffL));
                }
                long low;
                long high;
                if (orientation == Orientation.Horizontal) {
                    long bits = Float.floatToRawIntBits(value);
                    low = Float.floatToRawIntBits(0.0F);
                    high = bits << 32;
                } else {
                    long bits = Float.floatToRawIntBits(0.0F);
                    low = Float.floatToRawIntBits(value);
                    high = bits << 32;
                }
                // floatToRawIntBits is widened to long with sign extension, so low is masked to 32
                // bits; otherwise a negative value would fill the high word and overwrite the x
                // slot.
                previous = high | 0xffffffffL & low;
            }
        }
        long offset = OffsetMath.minus(axisPosition(change, orientation, selector), previous);
        // A consumed change gives a zero offset unless ignoreConsumed is true, although the offset
        // is still computed first.
        if (!ignoreConsumed && change.isConsumed) {
            return 0L;
        }
        return offset;
    }

    /**
     * Applies the same projection as positionChange to change.position. Vertical with axis 1 moves
     * x into the y slot, so (4, 9) becomes (0, 4).
     */
    public static final long axisPosition(InputChange change, Orientation orientation, AxisSelector selector) {
        if (orientation == null) {
            return change.position;
        }
        int axis = selector.axis;
        float value;
        if (axis == 1) {
            value = Float.intBitsToFloat((int) (change.position >> 32));
        } else {
            if (axis != 2) {
                return change.position;
            }
            value = Float.intBitsToFloat((int) (change.position & 0xffffffffL));
        }
        long low;
        long high;
        if (orientation == Orientation.Horizontal) {
            long bits = Float.floatToRawIntBits(value);
            low = Float.floatToRawIntBits(0.0F);
            high = bits << 32;
        } else {
            long bits = Float.floatToRawIntBits(0.0F);
            low = Float.floatToRawIntBits(value);
            high = bits << 32;
        }
        return high | 0xffffffffL & low;
    }

    /**
     * Runs the block with element installed in the thread context and restores the previous
     * context in finally. The thread is reset after a throw as well as when the block returns
     * COROUTINE_SUSPENDED. The block receives a ContinuationWrapper around continuation, not
     * continuation itself.
     */
    public static final Object runWithScope(ScopeContext context, Object scope, Object element,
                                         SuspendBlock coroutineScope, Continuation2 continuation) {
        Object previousState = ItemAdder.updateThreadContext(context, element);
        Object result;
        try {
            ContinuationWrapper wrapper = new ContinuationWrapper(continuation, context);
            // When isContinuationImpl reports false, the block goes through
            // BundleFactory.wrapAndInvoke. Otherwise its arity is checked as 2 (scope and wrapper)
            // before a direct invoke.
            if (!CoroutineChecks.isContinuationImpl(coroutineScope)) {
                result = BundleFactory.wrapAndInvoke(coroutineScope, scope, wrapper);
            } else {
                ArityChecks.checkArity(2, coroutineScope);
                result = coroutineScope.invoke(scope, wrapper);
            }
        } finally {
            ItemAdder.restoreThreadContext(context, previousState);
        }
        // A suspended result is returned unchanged; the only extra step is a null check on
        // continuation.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            continuation.getClass();
        }
        return result;
    }

    public static final BuiltObject build(Function1 block) {
        Builder builder = new Builder();
        // block fills in the Builder before BuiltObject wraps it.
        block.invoke(builder);
        return new BuiltObject(builder);
    }

    /**
     * mask holds default-argument bits: 1 selects damping 1.0, 2 selects stiffness 1500 and 4
     * selects a null threshold. Example: mask 3 with (0.5, 200, t) gives (1.0, 1500, t).
     */
    public static SpringAnimationSpec springSpec(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        int imask = mask & 1;
        float resolvedDamping = imask != 0 ? 1.0F : dampingRatio;
        int imask2 = mask & 2;
        float resolvedStiffness = imask2 != 0 ? 1500.0F : stiffness;
        int imask3 = mask & 4;
        return new SpringAnimationSpec(resolvedDamping, resolvedStiffness,
                imask3 != 0 ? (Object)null : visibilityThreshold);
    }

    /**
     * Bit 4 switches the repeat mode from Reverse to Restart, and bit 8 zeroes startOffset;
     * duration and animation always come from the arguments. Example: mask 12 gives Restart with
     * offset 0.
     */
    public static RepeatSpec createAnimation(int duration, TweenAnimationSpec animation, long startOffset, int mask) {
        int imask = mask & 4;
        RepeatMode resolvedRepeatMode = RepeatMode.Reverse;
        if (imask != 0) {
            resolvedRepeatMode = RepeatMode.Restart;
        }
        int imask2 = mask & 8;
        long resolvedStartOffset = 0L;
        if (imask2 == 0) {
            resolvedStartOffset = startOffset;
        }
        return new RepeatSpec(duration, animation, resolvedRepeatMode, resolvedStartOffset);
    }

    /**
     * Bit 2 replaces repeatMode with Restart and bit 4 zeroes startOffset. Example: mask 2 with
     * Reverse and offset 100 gives Restart with 100.
     */
    public static InfiniteRepeatSpec repeatableSpec(DurationSpec animation, RepeatMode repeatMode, long startOffset, int mask) {
        int imask = mask & 2;
        RepeatMode resolvedRepeatMode = RepeatMode.Restart;
        if (imask == 0) {
            resolvedRepeatMode = repeatMode;
        }
        int imask2 = mask & 4;
        long resolvedStartOffset = 0L;
        if (imask2 == 0) {
            resolvedStartOffset = startOffset;
        }
        return new InfiniteRepeatSpec(animation, resolvedRepeatMode, resolvedStartOffset);
    }

    /**
     * Bit 1 selects 300 ms and bit 4 selects MotionSprings.sharedCurve; the second constructor
     * argument is always 0. Example: mask 5 gives 300 with the shared curve.
     */
    public static TweenAnimationSpec tweenSpec(int durationMillis, int mask, ShapeModel easing) {
        int imask = mask & 1;
        int resolvedDuration = imask != 0 ? 300 : durationMillis;
        int imask2 = mask & 4;
        return new TweenAnimationSpec(resolvedDuration, 0, imask2 != 0 ? MotionSprings.sharedCurve : easing);
    }

    public static final long lerpOffset(float fraction, long a, long b) {
        // Extract x and y from long pair
        float aX = Float.intBitsToFloat((int)(a >> 32));
        // Each coordinate is unpacked from its 32-bit half of the packed offset, and the low half
        // is masked so that only y's bits are read.
        float aY = Float.intBitsToFloat((int)(a & 0xFFFFFFFFL));
        // Extract x and y from second long
        float bX = Float.intBitsToFloat((int)(b >> 32));
        float bY = Float.intBitsToFloat((int)(b & 0xFFFFFFFFL));
        // Interpolate
        float x = AppUtils.lerp(aX, bX, fraction);
        // Each coordinate goes through AppUtils.lerp with the same fraction. When repacking, y's
        // bits are masked to 32 so a negative y cannot spill sign bits into x.
        float y = AppUtils.lerp(aY, bY, fraction);
        // Combine into long pair
        return ((long)Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /**
     * key has to be a BaseViewModel, otherwise the cast throws ClassCastException. An unattached
     * node is reported through StateChecks.failState. The value is read from the layout node's
     * locals, which must be non-null.
     */
    public static final Object readLocal(LocalKey key, androidx.compose.runtime.CompositionLocal composer) {
        BaseViewModel viewModel = (BaseViewModel) key;
        boolean isAttached = viewModel.node.isAttached;
        if (!isAttached) {
            StateChecks.failState("Cannot read CompositionLocal because the Modifier node is not currently attached.");
        }
        OwnerHolder owner = (OwnerHolder) NavigationExtensions.requireLayoutNode(key).locals;
        owner.getClass();
        return MathRounding.readValue(owner, composer);
    }

    public static final boolean hasSource(MotionEvent motionEvent, int src) {
        // True only if every bit of src is set in the event's source, so src 0 always gives true.
        // Example: source 0b0110 with src 0b0010 is true, and with src 0b1010 it is false.
        int classifications = motionEvent.getSource() & src;
        return classifications == src;
    }

    /**
     * Edges are inclusive, so a point exactly on left, right, top or bottom counts as inside.
     * Example: bounds (0, 0, 10, 10) with x 10 and y 0 returns true.
     */
    public static final boolean isPointInBounds(FloatRect bounds, float x, float y) {
        float left = bounds.left;
        if (x > bounds.right) return false;
        if (left > x) return false;
        float top = bounds.top;
        if (y > bounds.bottom) return false;
        return top <= y;
    }

    /**
     * Fills a header row from item: the title with an empty fallback, the image, the button label
     * and the click listener. After that come the optional button tints, icon and title color
     * taken from the header options.
     */
    public static final void bindButton(ItemClubListHeaderBinding binding, ClanSectionItem item) {
        binding.getClass();  // null check
        item.getClass();    // null check

        TextView mainTextView = binding.titleView;
        ViewUtils2.setTextWithFallback(mainTextView, item.getTitle(), "");
        WindowStyler.applyImage(binding.iconView, item.getImage(), null);
        MaterialButton button = binding.actionButton;
        ViewUtils2.setButtonLabel(button, item.getButtonText());
        button.setOnClickListener(item.getOnClickListener());

        // getHeaderOptions is read again before each optional step, and each step is skipped on
        // its own when the options or that value is null.
        HeaderOptions header = item.getHeaderOptions();
        if (header != null) {
            Number bgColor = header.getBackgroundTint();
            if (bgColor != null) {
                int bgColorInt = bgColor.intValue();
                button.setBackgroundTintList(ColorStateList.valueOf(bgColorInt));
            }
        }

        header = item.getHeaderOptions();
        if (header != null) {
            Number fgColor = header.getForegroundTint();
            if (fgColor != null) {
                int fgColorInt = fgColor.intValue();
                button.setTextColor(fgColorInt);
                // The foreground value colors both the button text and its icon.
                button.setIconTint(ColorStateList.valueOf(fgColorInt));
            }
        }

        header = item.getHeaderOptions();
        if (header != null) {
            Number iconNum = header.getIcon();
            if (iconNum != null) {
                int iconResId = iconNum.intValue();
                Context ctx = button.getContext();
                ctx.getClass();  // null check
                Drawable drawable = UiUtils2.getDrawable(ctx, iconResId);
                drawable.getClass();  // fails if the drawable is missing
                button.setIcon(drawable);
            }
        }

        header = item.getHeaderOptions();
        if (header != null) {
            Number textColor = header.getTextColor();
            if (textColor != null) {
                int textColorInt = textColor.intValue();
                mainTextView.setTextColor(textColorInt);
                // An explicit text color ends the method here; the theme default below applies
                // only when none is set.
                return;
            }
        }

        // default text color from theme
        Context ctx = button.getContext();
        ctx.getClass();  // null check
        // The title falls back to the theme's textColorSecondary, and the third argument is used
        // when the attribute cannot be resolved.
        int defaultColor = MaterialColors.getColor(ctx, android.R.attr.textColorSecondary, -16777216);
        mainTextView.setTextColor(defaultColor);
    }

    /**
     * Maps -1 through 3 to names. Any other value, such as 7 or -2, gives "Invalid".
     */
    public static String toGranularityName(int granularity) {
        return granularity == -1 ? "Unspecified" : granularity == 0 ? "None" :
                (granularity == 1 ? "Characters" : granularity == 2 ? "Words" :
                        granularity == 3 ? "Sentences" : "Invalid");
    }

    /**
     * This mutable static has no initializer, so reads see null until it is assigned.
     */
    public static ExecutorService executor;

    /**
     * Removes a file, or every entry below a directory. The directory itself is left in place, and
     * an empty directory returns true.
     */
    public static boolean deleteRecursively(File f) {
        if (!f.isDirectory()) {
            // For a non-directory, the result of delete is not consulted; true is returned either
            // way.
            f.delete();
            return true;
        }
        boolean result = true;
        File[] childFiles = f.listFiles();
        // listFiles returns null on an I/O error or an unreadable directory; that gives false with
        // nothing deleted.
        if (childFiles == null) {
            return false;
        }
        for (File child : childFiles) {
            // childResult is computed before the &&, so every child is visited even after an
            // earlier failure, and result ends false if any child returned false.
            boolean childResult = deleteRecursively(child);
            result = result && childResult;
        }
        return result;
    }

}
