/*
 * Static helpers that read Integer, Double or nanosecond-duration values from string-keyed maps,
 * expand gradient colour stops below SDK 26, combine coroutine-context elements, search a buffered
 * source for bytes, fill EditorInfo extras, start navigation, and draw Compose cards, badges,
 * timers and buttons. Durations go from getDuration through parseDuration to durationOf, which
 * checks seconds and nanos and packs them into one long. countMidpointStops sizes the arrays that
 * colorStopsToIntArray and colorStopOffsets fill, so all three need the same list on the same SDK
 * level. Each composable starts a restart group, folds argument changes into a dirty bitmask, runs
 * or skips its body, then registers a restarter repeating the call.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.MetricAffectingSpan;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.LayoutDirection;

import app.bravito.cloopy.R;

import com.google.common.collect.ImmutableSet;
import com.jalvaren.obvario.controller.purchase.PurchaseState;
import com.jalvaren.obvario.ui.components.UiComponentsKt;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;

import net.obvario.clupy.model.AcademyTrainingDetailsModel;
import net.obvario.clupy.model.Assets;
import net.obvario.clupy.model.FaceModel;
import net.obvario.clupy.model.PlayerModel;
import net.obvario.clupy.ui.player.healing.HealingSource;

import okio.ByteString;
import kotlin.jvm.functions.Function0;
import kotlin.ResultKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.core.os.BundleKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;

// Library code that R8 merged into UiUtils, split out verbatim: it does not compile against the
// libraries the build uses, and no job calls it. The academy/training composables (AcademyCoachCard,
// TrainingDetailsCard, SandTimerCountdown, ...) and navigateToShop/navigateToPlayerDetail/navigateToPurchaseResult
// are the app's own, but nothing in the build calls them under these names (RouteNavigation has the shop and
// player-detail routes); CircularLayout and SwipeableContent wait with their Java-Compose callers.
public abstract class UiUtilsLibraryCopies {

    public static final int ZERO_INDEX;

    /**
     * Created once at class load from SelectorLambda(3), with key 207628544 and false as its
     * second argument, so every user shares this one instance.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedComposableLambda;

    /**
     * Zero-length arrays made once at class load. An empty array has no elements to change, so one
     * instance can serve every caller.
     */
    public static final String[] EMPTY_STRING_ARRAY;

    public static final StackTraceElement[] EMPTY_STACK_TRACE;

    public static final StackTraceElement[] EMPTY_STACK_TRACE_ALT;

    static {
        ZERO_INDEX = 0;
        SelectorLambda lambda = new SelectorLambda(3);
        cachedComposableLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(207628544, false, lambda);
        EMPTY_STRING_ARRAY = new String[0];
        EMPTY_STACK_TRACE = new StackTraceElement[0];
        EMPTY_STACK_TRACE_ALT = new StackTraceElement[0];
    }

    public abstract ContentSource getState();

    /**
     * Returns null when the key is absent. A Double must hold a whole number: 3.0 gives 3, while
     * 3.5 throws ClassCastException because intValue 3 differs from 3.5. 1e10 throws too, because
     * intValue saturates at Integer.MAX_VALUE. A String goes through Integer.parseInt, so "42"
     * gives 42 while "4.2" logs a warning and gives null. Any other value, including an Integer or
     * Long stored directly or a null under a present key, logs and returns null.
     */
    public static Integer getInteger(String key, Map map) {
        if (!map.containsKey(key)) {
            return null;
        }

        Object object = map.get(key);
        if (object instanceof Double) {
            Double value = (Double) object;
            int intValue = value.intValue();
            if (intValue != value.doubleValue()) {
                throw new ClassCastException("Number expected to be integer: " + value);
            }
            return intValue;
        }
        if (object instanceof String) {
            try {
                return Integer.parseInt((String) object);
            } catch (NumberFormatException e) {
                ClupyLog.w("value '%s' for key '%s' is not an integer", new Object[]{object, key});
                return null;
            }
        }
        ClupyLog.w("value '%s' for key '%s' is not an integer", new Object[]{object, key});
        return null;

    }

    public abstract ContentSource fromUri(Uri uri);

    /**
     * Reads the key as a string and parses it with parseDuration. A missing value gives null. A
     * ParseException, or a NumberFormatException from an empty seconds part such as ".5s", is
     * passed to ExceptionLogger and also gives null. An ArithmeticException from durationOf is not
     * caught here.
     */
    public static Long getDuration(String key, Map map) {
        String data = getString(key, map);
        if (data == null) {
            return null;
        }
        try {
            return parseDuration(data);
        } catch (ParseException | NumberFormatException e) {
            ExceptionLogger.log(e);
            return null;
        }
    }

    /**
     * Builds a new ScrollModifier from the three arguments. It is not chained onto any existing
     * modifier; the caller does that.
     */
    public static final Modifier scrollable(ScrollStateSource state, FlingConfig flingBehavior, Orientation orientation) {
        return new ScrollModifier(state, flingBehavior, orientation);
    }

    /**
     * Turns colour stops into ARGB ints for a gradient. Below SDK 26, transparent stops are
     * widened into zero-alpha copies of their neighbours, so the result has exactly colors.size()
     * + midpointCount entries.
     */
    public static final int[] colorStopsToIntArray(int midpointCount, List colors) {
        int sdk = Build.VERSION.SDK_INT;
        int index = 0;
        // From SDK 26 each stop maps to one ARGB int, and midpointCount is not used.
        if (sdk >= 26) {
            int size = colors.size();
            int[] result = new int[size];
            for (; index < size; index++) {
                result[index] = ColorUtils2.toArgb(((ColorUtils) colors.get(index)).value);
            }
            return result;
        }
        // Below 26 the array has one slot per colour plus one per midpoint. midpointCount must
        // equal countMidpointStops for the same list. Fewer makes the writes run past the end;
        // more leaves zero slots at the end.
        int[] fillColors = new int[colors.size() + midpointCount];
        int lastColorIndex = colors.size() - 1;
        int size = ((Collection) colors).size();
        int currentColorIndex = 0;
        for (; index < size; index++) {
            long color = ((ColorUtils) colors.get(index)).value;
            if (ColorUtils.alpha(color) == 0.0F) {
                // a transparent stop takes the neighbouring colours with zero alpha
                int nextColorIndex;
                if (index == 0) {
                    nextColorIndex = currentColorIndex + 1;
                    // A transparent first stop copies the second colour at zero alpha, so a list
                    // whose only colour is transparent fails at get(1).
                    fillColors[currentColorIndex] = ColorUtils2.toArgb(ColorUtils.withAlpha(((ColorUtils) colors.get(1)).value, 0.0F));
                } else {
                    // An interior transparent stop fills two slots, the previous and the following
                    // colour both at zero alpha, and continue skips the shared one-slot step. For
                    // example, [red, clear, blue] becomes red, red at alpha 0, blue at alpha 0,
                    // blue.
                    if (index != lastColorIndex) {
                        long previousColor = ((ColorUtils) colors.get(index - 1)).value;
                        int secondColorIndex = currentColorIndex + 1;
                        fillColors[currentColorIndex] = ColorUtils2.toArgb(ColorUtils.withAlpha(previousColor, 0.0F));
                        long followingColor = ((ColorUtils) colors.get(index + 1)).value;
                        currentColorIndex += 2;
                        fillColors[secondColorIndex] = ColorUtils2.toArgb(ColorUtils.withAlpha(followingColor, 0.0F));
                        continue;
                    }
                    // A transparent last stop takes one slot, copying the previous colour at zero
                    // alpha.
                    nextColorIndex = currentColorIndex + 1;
                    fillColors[currentColorIndex] = ColorUtils2.toArgb(ColorUtils.withAlpha(((ColorUtils) colors.get(index - 1)).value, 0.0F));
                }
                currentColorIndex = nextColorIndex;
            } else {
                fillColors[currentColorIndex] = ColorUtils2.toArgb(color);
                currentColorIndex++;
            }
        }

        return fillColors;
    }

    /**
     * Returns null when there are no midpoints; on SDK 26 and up countMidpointStops always gives
     * 0, so that is the result there. Otherwise offsets step evenly from 0 to 1 by 1/(size-1).
     * Each interior transparent stop gets its fraction twice, matching its two colours in
     * colorStopsToIntArray: [red, clear, blue] with one midpoint gives [0, 0.5, 0.5, 1].
     */
    public static final float[] colorStopOffsets(int midpointCount, List colors) {
        if (midpointCount == 0) {
            return null;
        }
        float[] fillStops = new float[colors.size() + midpointCount];
        fillStops[0] = 0.0F;
        int lastColorIndex = colors.size() - 1;
        int currentStopOffset = 1;
        // Only interior stops are visited, because the first and last offsets are fixed at 0 and
        // 1.
        for (int index = 1; index < lastColorIndex; index++) {
            long color = ((ColorUtils) colors.get(index)).value;
            float fraction = (float) index / (colors.size() - 1);
            int nextStopOffset = currentStopOffset + 1;
            fillStops[currentStopOffset] = fraction;
            if (ColorUtils.alpha(color) == 0.0F) {
                currentStopOffset += 2;
                fillStops[nextStopOffset] = fraction;
            } else {
                currentStopOffset = nextStopOffset;
            }
        }
        fillStops[currentStopOffset] = 1.0F;
        return fillStops;
    }

    /**
     * Removing the element's own key, as judged by equalsNullable, leaves the empty coroutine
     * context. Any other key returns the element unchanged, since a single element holds nothing
     * else to remove.
     */
    public static ContextChain minusKey(ContextElement element, ContextKey key) {
        return OffsetMappingUtils.equalsNullable(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
    }

    /**
     * Navigates to the "player_detail" route with the player in a bundle under "player". bundleOf
     * only accepts types a Bundle can hold, so PlayerModel must be one of them or the call throws.
     */
    public static final void navigateToPlayerDetail(androidx.navigation.NavController navController, PlayerModel player) {
        NavigationExtensions.navigate(navController, "player_detail", BundleKt.bundleOf(new Pair<>("player", player)), null, 12);
    }

    /**
     * Works like navigateToPlayerDetail, but uses the "purchaser_result" route and the
     * "purchaserState" key. Both strings must match what the destination reads.
     */
    public static final void navigateToPurchaseResult(androidx.navigation.NavController navController, PurchaseState purchaseState) {
        NavigationExtensions.navigate(navController, "purchaser_result", BundleKt.bundleOf(new Pair<>("purchaserState", purchaseState)), null, 12);
    }

    /**
     * Launches the shop route single-top with nothing popped (popUpToId -1, no route, not
     * inclusive), so a shop entry already on top is reused rather than stacked again.
     */
    public static final void navigateToShop(androidx.navigation.NavController navController) {
        NavOptionsBuilder builder = new NavOptionsBuilder();
        builder.launchSingleTop = true;
        builder.restoreState = false;
        builder.popUpToId = -1;
        builder.popUpToRoute = null;
        builder.popUpToInclusive = false;
        builder.popUpToSaveState = false;
        navController.navigate("shop", builder.build());
    }

    /**
     * Normalises a seconds-and-nanos pair and returns the total in nanoseconds. Out-of-range nanos
     * are carried into seconds, and then sign mismatches are borrowed away. The pair is then
     * checked against the limits in the failure message. A valid pair is added up with saturation
     * instead of wrap-around; an invalid one goes to ClupyLog.fail, and 0 is returned if that call
     * returns.
     */
    public static long durationOf(int nanos, long seconds) {
        long nanosLong = nanos;
        long normalizedSeconds;
        // Nanos strictly inside ±1e9 need no carry. Otherwise seconds 5 with nanos 2000000001
        // carries 2, giving 7 seconds before the remainder is taken.
        if (nanosLong > -1000000000L && nanosLong < 1000000000L) {
            normalizedSeconds = seconds;
        } else {
            long carry = nanosLong / 1000000000L;
            normalizedSeconds = seconds + carry;
            // overflow when both operands share a sign that the sum lost
            if ((((seconds ^ carry) < 0L ? 1 : 0) | ((seconds ^ normalizedSeconds) >= 0L ? 1 : 0)) == 0) {
                throw new ArithmeticException(StringBuilders.appendAndBuild(carry, ")",
                        new StringBuilder(64).append("overflow: checkedAdd(").append(seconds).append(", ")));
            }
            // Java's % keeps the sign of the dividend, so the remainder stays inside (-1e9, 1e9).
            // In the example above, nanos becomes 1.
            nanos = (int) (nanosLong % 1000000000L);
        }
        // Seconds and nanos must share a sign, so one second is borrowed or returned. For example,
        // 2 s with -300000000 ns becomes 1 s with 700000000 ns, and -2 s with 300000000 ns becomes
        // -1 s with -700000000 ns.
        if (normalizedSeconds > 0L && nanos < 0) {
            nanos = (int) (nanos + 1000000000L);
            normalizedSeconds -= 1L;
        }
        if (normalizedSeconds < 0L && nanos > 0) {
            nanos = (int) (nanos - 1000000000L);
            normalizedSeconds += 1L;
        }
        // About 10,000 years of seconds are allowed, with nanos below one second and the same sign
        // as seconds, or zero. Anything else falls through to the failure call.
        if (normalizedSeconds >= -315576000000L && normalizedSeconds <= 315576000000L) {
            long nanosValue = nanos;
            if (nanosValue >= -999999999L && nanosValue < 1000000000L
                    && (normalizedSeconds >= 0L && nanos >= 0 || normalizedSeconds <= 0L && nanos <= 0)) {
                // TimeUnit.SECONDS.toNanos saturates instead of wrapping, so seconds beyond about
                // ±9.22e9 already give Long.MAX_VALUE or Long.MIN_VALUE here.
                long secondsInNanos = TimeUnit.SECONDS.toNanos(normalizedSeconds);
                long nanosPart = nanos;
                long total = secondsInNanos + nanosPart;
                if ((((nanosPart ^ secondsInNanos) < 0L ? 1 : 0) | ((secondsInNanos ^ total) < 0L ? 0 : 1)) != 0) {
                    return total;
                }
                // saturate on overflow
                return (total >>> 63 ^ 1L) + Long.MAX_VALUE;
            }
        }
        ClupyLog.fail("Duration is not valid. See proto definition for valid values. Seconds (", normalizedSeconds,
                ") must be in range [-315,576,000,000, +315,576,000,000]. Nanos (", nanos,
                ") must be in range [-999,999,999, +999,999,999]. Nanos must have the same sign as seconds");
        return 0L;
    }

    /**
     * Adding to the empty context returns the element alone. Otherwise the context is folded with
     * the element as the starting accumulator, and SelectorLambda(21) combines each step.
     */
    public static ContextChain plusContext(ContextElement element, ContextChain context) {
        if (context == EmptyCoroutineContext.INSTANCE) {
            return element;
        }
        return (ContextChain) context.fold(new SelectorLambda(21), element);
    }

    /**
     * Appends a FactoryModifier wrapping factory after the elements already in modifier, leaving
     * modifier itself unchanged.
     */
    public static Modifier appendModifier(Modifier modifier, ModifierFactory factory) {
        return modifier.then(new FactoryModifier(factory));
    }

    /**
     * A FailedResult becomes a kotlin.Result failure carrying its cause. Every other value, null
     * included, is returned as it is.
     */
    public static final Object unwrapResult(Object value) {
        return value instanceof FailedResult ? ResultKt.createFailure(((FailedResult) value).cause) : value;
    }

    /**
     * Reads the current View and text-style holder from composition locals and remembers one
     * SomethingLightEntry per call site. The entry is rebuilt, after prepare() runs on the holder,
     * only on first composition or when either local changes. The non-short-circuit | makes both
     * changed() calls run every time, which keeps the composer's slot sequence fixed.
     */
    public static final SomethingLightEntry rememberViewInfo(Composer composer) {
        View composeView = (View) composer.consume(AndroidLocals.LOCAL_VIEW);
        TextStyleHolder textStyleHolder = (TextStyleHolder) composer.consume(UiLocals.LOCAL_TEXT_STYLE_HOLDER);
        boolean changed = composer.changed(composeView) | composer.changed(textStyleHolder);
        Object value = composer.rememberedValue();
        if (changed || value == Composer.Companion.getEmpty()) {
            textStyleHolder.prepare();
            value = new SomethingLightEntry(composeView);
            composer.updateRememberedValue(value);
        }
        return (SomethingLightEntry) value;
    }

    /**
     * On API 30 and up the platform setter does the work. Below that, the code orders the initial
     * selection and may store nothing. It stores nothing when the selection lies outside the text
     * or the field is a password type. Short text is stored whole, and long text is cut to a
     * 2048-char window around the selection.
     */
    public static void setSurroundingText(EditorInfo info, CharSequence content) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 30) {
            EditorInfoApi30.setInitialSurroundingText(info, content);
            return;
        }
        Objects.requireNonNull(content);
        if (sdk >= 30) {
            EditorInfoApi30.setInitialSurroundingText(info, content);
            return;
        }
        // start and end become the smaller and larger of initialSelStart and initialSelEnd, so a
        // backwards selection 8..3 is handled as 3..8.
        int end = info.initialSelStart;
        int selEnd = info.initialSelEnd;
        int start;
        if (end > selEnd) {
            start = selEnd;
        } else {
            start = end;
        }
        if (end <= selEnd) {
            end = selEnd;
        }
        int textLength = content.length();
        // A negative start, such as -1 when there is no selection, or an end past the text stores
        // null with offsets 0 and 0.
        if (start >= 0 && end <= textLength) {
            // Masking with 0xfff keeps the class and variation bits of inputType, which is enough
            // to tell the password types apart.
            int variation = info.inputType & 0xfff;
            // password fields get no surrounding text
            if (variation != 129 && variation != 225 && variation != 18) {
                // Up to 2048 characters, the whole text is stored with the selection offsets
                // unchanged.
                if (textLength <= 2048) {
                    putSurroundingTextExtras(info, content, start, end);
                    return;
                }
                int selectionLength = end - start;
                int cachedSelectionLength;
                // A selection longer than 1024 characters is left out of the window and counts as
                // length 0. The stored text is then the text before the selection joined to the
                // text after it, and the selection collapses to one point.
                if (selectionLength > 1024) {
                    cachedSelectionLength = 0;
                } else {
                    cachedSelectionLength = selectionLength;
                }
                int availableAfter = content.length() - end;
                int maxSurroundingTextChars = 2048 - cachedSelectionLength;
                // Up to 80% of the budget goes before the selection and the rest after. For
                // example, with 5000 chars and a selection of 3000..3010, the budget is 2038 and
                // afterLength is min(1990, 2038 - 1630) = 408. beforeLength is then min(3000,
                // 1630) = 1630, so the window starts at 1370 and holds the selection at
                // 1630..1640.
                int afterLength = Math.min(availableAfter, maxSurroundingTextChars - Math.min(start, (int) (maxSurroundingTextChars * 0.8)));
                int beforeLength = Math.min(start, maxSurroundingTextChars - afterLength);
                int beforeOffset = start - beforeLength;
                // A window starting on a low surrogate, or ending on a high surrogate, is shrunk
                // by one char so it never splits a surrogate pair.
                if (Character.isLowSurrogate(content.charAt(beforeOffset))) {
                    beforeOffset++;
                    beforeLength--;
                }
                if (Character.isHighSurrogate(content.charAt(end + afterLength - 1))) {
                    afterLength--;
                }
                int selEndInSurroundingText = beforeLength + cachedSelectionLength;
                int surroundingLength = selEndInSurroundingText + afterLength;
                // When the selection was dropped, the before and after pieces are joined and the
                // selection becomes one point at beforeLength. Otherwise one contiguous slice is
                // stored with the selection at beforeLength..beforeLength + selection length.
                putSurroundingTextExtras(info, cachedSelectionLength != selectionLength
                        ? TextUtils.concat(content.subSequence(beforeOffset, beforeOffset + beforeLength),
                        content.subSequence(end, afterLength + end))
                        : content.subSequence(beforeOffset, surroundingLength + beforeOffset), beforeLength, selEndInSurroundingText);
                return;
            }
            putSurroundingTextExtras(info, null, 0, 0);
            return;
        }
        putSurroundingTextExtras(info, null, 0, 0);
    }

    /**
     * On API 35 and up the platform setter is called. On every level the flag is also written to
     * the extras under the compat key, creating the extras Bundle if none exists, so code reading
     * that key sees the same value on any version.
     */
    public static void setStylusHandwritingEnabled(EditorInfo editorInfo, boolean enabled) {
        if (Build.VERSION.SDK_INT >= 35) {
            EditorInfoApi35.setStylusHandwritingEnabled(editorInfo, enabled);
        }

        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        editorInfo.extras.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", enabled);
    }

    /**
     * The recursion goes all the way up before any translation is applied, so the top view's
     * window location and scroll come first. Each view below then adds minus its scroll and its
     * left and top inside its parent. tmpInverseMatrix and tmpArray are scratch buffers,
     * overwritten at every level.
     */
    public static void transformCoordsToRoot(View view, float[] coords, float[] tmpInverseMatrix, int[] tmpArray) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            transformCoordsToRoot((View) parent, coords, tmpInverseMatrix, tmpArray);
            Modifiers2.preTranslate(coords, -(float) view.getScrollX(), -(float) view.getScrollY(), tmpInverseMatrix);
            Modifiers2.preTranslate(coords, view.getLeft(), view.getTop(), tmpInverseMatrix);
        } else {
            view.getLocationInWindow(tmpArray);
            Modifiers2.preTranslate(coords, -(float) view.getScrollX(), -(float) view.getScrollY(), tmpInverseMatrix);
            Modifiers2.preTranslate(coords, tmpArray[0], tmpArray[1], tmpInverseMatrix);
        }
        // A view's own transform is applied only when it isn't the identity. It is copied into
        // tmpInverseMatrix and then concatenated onto coords.
        Matrix matrix = view.getMatrix();
        if (!matrix.isIdentity()) {
            BundleFactory.setFromMatrix(matrix, tmpInverseMatrix);
            Modifiers2.preConcat(coords, tmpInverseMatrix);
        }
    }

    /**
     * Converts the optional dp size to whole pixels with the current density, then draws through
     * TextLabel. When the body runs, TextLabel always gets centre alignment, FIT scaling and alpha
     * 1, whatever values were passed. Default bits in defaults turn contentDescription into "" and
     * placeholder and error into null.
     */
    public static final void DrawTextBadge(Modifier modifier, String url, DpValue size, String contentDescription,
            ContentAlignment alignment, ScaleMode contentScale, float alpha, Integer placeholder, Integer error,
            Composer composer, int changed, int defaults) {
        // Each parameter has a three-bit slot in changed and dirty: value 4 shifted by 3×index
        // means changed, and 2 means unchanged. When the caller's slot is 0, composer.changed
        // supplies the value. Bit 0 forces a run.
        composer.startRestartGroup(-345205181);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(url) ? 32 : 16;
        }
        int descriptionDefault = defaults & 8;
        String description;
        if (descriptionDefault != 0) {
            dirty |= 0xc00;
            description = contentDescription;
        } else if ((changed & 0xc00) == 0) {
            description = contentDescription;
            dirty |= composer.changed(contentDescription) ? 2048 : 1024;
        } else {
            description = contentDescription;
        }
        int dirtyWithDefaults = dirty | 0xdb6000;
        int placeholderDefault = defaults & 0x100;
        int dirtyWithPlaceholder;
        Integer placeholderValue;
        if (placeholderDefault != 0) {
            dirtyWithPlaceholder = dirty | 0x6db6000;
            placeholderValue = placeholder;
        } else {
            placeholderValue = placeholder;
            dirtyWithPlaceholder = dirtyWithDefaults | (composer.changed(placeholder) ? 67108864 : 33554432);
        }
        int errorDefault = defaults & 0x200;
        int dirtyAll;
        Integer errorValue;
        if (errorDefault != 0) {
            dirtyAll = dirtyWithPlaceholder | 0x30000000;
            errorValue = error;
        } else {
            errorValue = error;
            dirtyAll = dirtyWithPlaceholder | (composer.changed(error) ? 536870912 : 268435456);
        }
        ContentAlignment usedAlignment;
        ScaleMode usedScale;
        // shouldExecute is asked to skip only when the masked dirty value equals the pattern with
        // every checked slot unchanged and bit 0 clear. Then skipToGroupEnd keeps the previous
        // output.
        if (composer.shouldExecute((0x12492493 & dirtyAll) != 306783378, dirtyAll & 1)) {
            if (descriptionDefault != 0) {
                description = "";
            }
            Alignment center = Alignment.Companion.getCenter();
            Integer noSize = null;
            if (placeholderDefault != 0) {
                placeholderValue = null;
            }
            if (errorDefault != 0) {
                errorValue = null;
            }
            Float sizePx;
            if (size == null) {
                composer.startReplaceGroup(-1855366866);
                composer.endReplaceGroup();
                sizePx = null;
            } else {
                composer.startReplaceGroup(-1855366865);
                float sizeDp = size.value;
                float px = ((DensityConverter) composer.consume(UiLocals.LOCAL_DENSITY)).dpToPx(sizeDp);
                composer.endReplaceGroup();
                sizePx = px;
            }
            // The pixel size is truncated toward zero, so 231.9 px becomes 231. A null size stays
            // null and tells TextLabel not to resize.
            Integer sizeInPixels = sizePx != null ? Integer.valueOf((int) sizePx.floatValue()) : noSize;
            // Slots are moved to TextLabel's parameter order, because url and modifier swap
            // places. >>3 & 0xe moves url from slot 1 to slot 0, and <<3 & 0x70 moves modifier
            // from slot 0 to slot 1. The contentDescription, placeholder and error slots stay
            // where they are.
            int childChanged = dirtyAll >> 3 & 0xe | dirtyAll << 3 & 0x70 | dirtyAll & 0x1c00 | 0xdb6000
                    | 0xe000000 & dirtyAll | 0x70000000 & dirtyAll;
            FixedScale fit = ScaleModes.FIT;
            TextLabel(url, modifier, sizeInPixels, description, center, fit, 1.0F, placeholderValue, errorValue, composer, childChanged, 0);
            usedAlignment = center;
            usedScale = fit;
            alpha = 1.0F;
        } else {
            composer.skipToGroupEnd();
            usedAlignment = alignment;
            usedScale = contentScale;
        }
        // After a run, the restarter gets centre, FIT and alpha 1. After a skip, it gets the
        // caller's alignment, scale and alpha, so a later restart repeats the same call.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ImageContentRestarter(modifier, url, size, description, usedAlignment, usedScale, alpha,
                    placeholderValue, errorValue, changed, defaults));
        }
    }

    /**
     * One or zero colours is reported through throwIllegalArgument; two or more pass.
     */
    public static final void checkColorsLength(List colors) {
        if (colors.size() >= 2) {
            return;
        }
        ErrorReporter.throwIllegalArgument("colors must have length of at least 2 if colorStops is omitted.");
    }

    /**
     * Resolves defaults to a null size, centre alignment, FIT scaling, alpha 1 and a null
     * placeholder. It then picks the URL to load and passes it, with the modifier from applyConfig
     * and any placeholder and error drawables, to com.bumptech.glide.integration.compose.d.a.
     */
    public static final void TextLabel(String url, Modifier modifier, Integer size, String contentDescription,
            ContentAlignment alignment, ScaleMode contentScale, float alpha, Integer placeholder, Integer error,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(2009970193);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(url) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int sizeDefault = defaults & 4;
        Integer sizeValue;
        if (sizeDefault != 0) {
            dirty |= 0x180;
            sizeValue = size;
        } else if ((changed & 0x180) == 0) {
            sizeValue = size;
            dirty |= composer.changed(size) ? 256 : 128;
        } else {
            sizeValue = size;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(contentDescription) ? 2048 : 1024;
        }
        int alignmentDefault = defaults & 0x10;
        ContentAlignment alignmentValue;
        if (alignmentDefault != 0) {
            dirty |= 0x6000;
            alignmentValue = alignment;
        } else if ((changed & 0x6000) == 0) {
            alignmentValue = alignment;
            dirty |= composer.changed(alignment) ? 16384 : 8192;
        } else {
            alignmentValue = alignment;
        }
        int scaleDefault = defaults & 0x20;
        if (scaleDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(contentScale) ? 131072 : 65536;
        }
        int alphaDefault = defaults & 0x40;
        if (alphaDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(alpha) ? 1048576 : 524288;
        }
        if ((defaults & 0x80) != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(null) ? 8388608 : 4194304;
        }
        int placeholderDefault = defaults & 0x100;
        if (placeholderDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(placeholder) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(error) ? 536870912 : 268435456;
        }
        Integer placeholderValue;
        ScaleMode scaleValue;
        // Runs the body unless every parameter slot reports unchanged and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            if (sizeDefault != 0) {
                sizeValue = null;
            }
            if (alignmentDefault != 0) {
                alignmentValue = Alignment.Companion.getCenter();
            }
            if (scaleDefault != 0) {
                scaleValue = ScaleModes.FIT;
            } else {
                scaleValue = contentScale;
            }
            if (alphaDefault != 0) {
                alpha = 1.0F;
            }
            if (placeholderDefault != 0) {
                placeholderValue = null;
            } else {
                placeholderValue = placeholder;
            }
            String source;
            // If a size is given and resizedUrl returns a non-null result, that URL is loaded. A
            // null size or a null result loads url itself. A null url becomes the empty string in
            // both calls.
            if (sizeValue == null || (source = ComponentWrapper.resizedUrl(sizeValue.intValue(), url == null ? "" : url)) == null) {
                source = url == null ? "" : url;
            }
            Modifier imageModifier = ClubComposeUtils.applyConfig(modifier, new ModifierConfigLambda(5));
            DrawablePlaceholder placeholderDrawable;
            // Resource ids become DrawablePlaceholder values, and a null id means no placeholder
            // or error image at all.
            if (placeholderValue != null) {
                int placeholderRes = placeholderValue.intValue();
                placeholderDrawable = new DrawablePlaceholder(placeholderRes);
            } else {
                placeholderDrawable = null;
            }
            DrawablePlaceholder errorDrawable;
            if (error != null) {
                int errorRes = error.intValue();
                errorDrawable = new DrawablePlaceholder(errorRes);
            } else {
                errorDrawable = null;
            }
            // Slots are shifted to the callee's parameter order. contentDescription moves from
            // slot 3 to slot 1 (>>6 then & 0x70). Alignment, scale, alpha and the null argument
            // each move down one slot (>>3).
            int shiftedDirty = dirty >> 3;
            com.bumptech.glide.integration.compose.d.a(source, contentDescription, imageModifier, alignmentValue, scaleValue, alpha, null,
                    placeholderDrawable, errorDrawable, composer,
                    dirty >> 6 & 0x70 | 0x30000000 | shiftedDirty & 0x1c00 | 0xe000 & shiftedDirty | 0x70000 & shiftedDirty | shiftedDirty & 0x380000);
        } else {
            composer.skipToGroupEnd();
            scaleValue = contentScale;
            placeholderValue = placeholder;
        }
        // The restarter gets the resolved size, alignment and scale, and the caller's original
        // changed and defaults.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ImageContentRestarter(url, modifier, sizeValue, contentDescription, alignmentValue, scaleValue, alpha,
                    placeholderValue, error, changed, defaults));
        }
    }

    /**
     * Emits a centred column holding an 84 dp badge with no URL, using the coach drawable as both
     * placeholder and error image. Under it is the title with 8 dp top padding, in the theme's
     * subtitle colour and the medium weight of bodyMedium.
     */
    public static final void AcademyCoachCard(String title, Composer composer, int changed) {
        Integer coachIcon = R.drawable.ic_club_academy_coach;
        composer.startRestartGroup(-50457398);
        int dirty = changed | (composer.changed(title) ? 4 : 2);
        // For example, an unchanged title with changed 0 gives dirty 2, and dirty & 3 == 2 skips
        // the body. A changed title gives 4, and 4 & 3 = 0 runs it.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
            long keyHash = composer.getCompoundKeyHash();
            // Folds the 64-bit compound key into 32 bits by xoring its two halves.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            // A new UI node is created while inserting and reused on recomposition. The setters
            // that follow then give it the measure policy, locals, key hash and modifier.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer hashValue = compositeKeyHash;
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashValue);
            ComposeNodes.updateKeyHash(composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // The constants 438 and 248 are passed to DrawTextBadge as its changed and defaults
            // masks. Bit 3 of 248 makes contentDescription default to "".
            DrawTextBadge(ComponentSizes.size(emptyModifier, 84.0F), null, new DpValue(84.0F), null, null, null, 0.0F,
                    coachIcon, coachIcon, composer, 438, 248);
            ((ClupyDimensions) composer.consume(AppTheme.DIMENSIONS)).getClass();
            Modifier textModifier = Modifiers2.paddingDefault(emptyModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            ((ClupyTypography) composer.consume(AppTheme.TYPOGRAPHY)).getClass();
            ReviewStore textStyle = ReviewStore.copy(ClupyTypography.defaults().bodyMedium, 0L, 0L, FontWeights.MEDIUM, null, 0L, 0, 0L,
                    null, null, 16777211);
            TextComposables.text(title, textModifier, ((ClupyColors) composer.consume(AppTheme.COLORS)).subtitle, 0L, null, 0L, null, 0L,
                    0, false, 0, 0, textStyle, composer, dirty & 0xe, 0, 65528);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CoachCardRestarter(title, changed, 1));
        }
    }

    /**
     * Returns a new scale of 1 on both axes on every call.
     */
    public static ScaleFactor2 defaultScale() {
        return new ScaleFactor2(1.0F, 1.0F);
    }

    /**
     * Lays out a padded box with a start control. Clicks on it pass through a throttled wrapper to
     * onStartTraining. While training has neither started nor finished, a clickable scrim overlay
     * covers the box and calls onSkipTraining.
     */
    public static final void TrainingDetailsCard(AcademyTrainingDetailsModel trainingDetail, boolean trainingStarted,
            boolean trainingFinished, Assets assets, Function0 onStartTraining, Function0 onSkipTraining, Composer composer, int changed) {
        composer.startRestartGroup(1182411914);
        int dirty;
        // A set bit 8 in changed selects changedInstance, which compares references, instead of
        // changed, which compares with equals.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(trainingDetail) : composer.changedInstance(trainingDetail)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(trainingStarted) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(trainingFinished) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(assets) : composer.changedInstance(assets)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onStartTraining) ? 16384 : 8192;
        }
        int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composer.changedInstance(onSkipTraining) ? 131072 : 65536) : dirty;
        if (composer.shouldExecute((dirtyAll & 0x12493) != 74898, dirtyAll & 1)) {
            // The skip overlay appears only while training has neither started nor finished.
            boolean showSkip = !trainingFinished && !trainingStarted;
            ((ClupyDimensions) composer.consume(AppTheme.DIMENSIONS)).getClass();
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier boxModifier = Modifiers2.paddingSymmetric(emptyModifier, 16.0F, 0.0F, 2);
            BoxPolicy measurePolicy = BoxLayouts.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            long keyHash = composer.getCompoundKeyHash();
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer hashValue = compositeKeyHash;
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashValue);
            ComposeNodes.updateKeyHash(composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // This is true only when the caller marked onStartTraining as changed. The wrapper is
            // then rebuilt, and otherwise it is rebuilt only on first composition.
            boolean startChanged = (dirtyAll & 0xe000) == 16384;
            Object rememberedStart = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (startChanged || rememberedStart == emptyMarker) {
                rememberedStart = new ActionLambda(6, onStartTraining);
                composer.updateRememberedValue(rememberedStart);
            }
            Function0 startAction = (Function0) rememberedStart;
            Object rememberedClickTime = composer.rememberedValue();
            // This remember checks no key, so the long state is created once at 0 and kept while
            // this call site stays in the composition.
            if (rememberedClickTime == emptyMarker) {
                rememberedClickTime = androidx.compose.runtime.SnapshotLongStateKt.mutableLongStateOf(0L);
                composer.updateRememberedValue(rememberedClickTime);
            }
            LongStateHolder lastClickTime = (LongStateHolder) rememberedClickTime;
            // clicks are throttled to one per 5000 ms
            boolean throttleChanged = composer.changed(5000L) | composer.changed(startAction);
            Object rememberedThrottle = composer.rememberedValue();
            // The throttled wrapper closes over lastClickTime, which lives in its own slot.
            // Rebuilding the wrapper when startAction changes therefore keeps the last click time.
            if (throttleChanged || rememberedThrottle == emptyMarker) {
                rememberedThrottle = new ThrottledAction(19, lastClickTime, startAction);
                composer.updateRememberedValue(rememberedThrottle);
            }
            Function0 throttledStart = (Function0) rememberedThrottle;
            ((ClupyShapes) composer.consume(AppTheme.SHAPES)).getClass();
            Dimension buttonShape = ClupyShapes.BUTTON;
            // The throttled action and a full-width modifier at least 48 dp tall go to
            // androidx.compose.material.b.a. TrainingCardContent supplies the content, and
            // trainingStarted's dirty bits are shifted one slot up.
            androidx.compose.material.b.a(throttledStart, ComponentSizes.heightIn(emptyModifier, 48.0F, Float.NaN).then(ComponentSizes.FILL_MAX_WIDTH),
                    trainingStarted, null, buttonShape, null, null, null,
                    AppUtils.rememberComposableLambda(405631360, new TrainingCardContent(trainingStarted, trainingFinished, trainingDetail, assets), composer),
                    composer, dirtyAll << 3 & 0x380 | 0x30000030, 472);
            // Each branch opens its own replace group with a distinct key, even the empty one, so
            // switching between them keeps the composer's groups aligned.
            if (showSkip) {
                composer.startReplaceGroup(1035677100);
                // The overlay matches the parent's size, sits at z-index 2, and paints the scrim
                // colour in the CIRCLE shape.
                Modifier overlay = OffsetMappingUtils.background(
                        ExecutorChainFactory.INSTANCE.matchParentSize(emptyModifier).then(new ZIndexModifier(2.0F)), ColorUtils.SCRIM, ComponentUtils.CIRCLE);
                // The skip wrapper is rebuilt only when onSkipTraining's slot reports a change, or
                // on first composition.
                boolean skipChanged = (dirtyAll & 0x70000) == 131072;
                Object rememberedSkip = composer.rememberedValue();
                if (skipChanged || rememberedSkip == emptyMarker) {
                    rememberedSkip = new ActionLambda(7, onSkipTraining);
                    composer.updateRememberedValue(rememberedSkip);
                }
                Function0 skipAction = (Function0) rememberedSkip;
                BoxLayouts.box(ComponentUtils.clickable(overlay, new ClickLambda(2, skipAction)), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2041491954);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TrainingCardRestarter(trainingDetail, trainingStarted, trainingFinished, assets, onStartTraining, onSkipTraining, changed));
        }
    }

    /**
     * Remembers an ActionLambda over onStartTraining, rebuilt only when the instance changes. It
     * is passed with TRAINING_BUTTON_CONTENT to BundleFactory.surfaceCard. changed comes first in
     * the parameter list, and the restarter passes it back in that position.
     */
    public static final void AcademyTrainingButton(int changed, Function0 onStartTraining, Composer composer) {
        composer.startRestartGroup(-2049386522);
        int dirty = (composer.changedInstance(onStartTraining) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            boolean actionChanged = (dirty & 0xe) == 4;
            Object remembered = composer.rememberedValue();
            if (actionChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new ActionLambda(5, onStartTraining);
                composer.updateRememberedValue(remembered);
            }
            BundleFactory.surfaceCard(100663296, 253, 0L, 0L, null, (Function0) remembered, composer, null, null,
                    MathUtils.TRAINING_BUTTON_CONTENT, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TrainingButtonRestarter(changed, 1, onStartTraining));
        }
    }

    /**
     * All four slots are filled from composer.changed regardless of the caller's flags.
     * rememberUpdatedState keeps the latest action readable from the content lambda, so a new
     * action takes effect without rebuilding that lambda.
     */
    public static final void SwipeableContent(Function0 action, Modifier modifier, SwipeState state, FrameFactory histories,
            Composer composer, int changed) {
        composer.startRestartGroup(1055276397);
        int dirty = (composer.changedInstance(action) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16)
                | (composer.changed(state) ? 256 : 128) | (composer.changed(histories) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            StateHolder currentAction = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(action, composer, 0);
            CoroutineBuilders.provideContent(AppUtils.rememberComposableLambda(-933153643,
                    new ComposeContentLambda(state, modifier, histories, currentAction, 0), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentLambda(changed, 7, action, modifier, state, histories));
        }
    }

    /**
     * The squad drawable id takes the third slot as a constant, so only squadSize and
     * strengthPercentage can make the body run again. The theme's subtitle colour is read here and
     * captured by SquadHeaderContent with both numbers.
     */
    public static final void AcademySquadHeader(int squadSize, int strengthPercentage, Composer composer, int changed) {
        composer.startRestartGroup(-567803574);
        int dirty = (composer.changed(squadSize) ? 4 : 2) | changed | (composer.changed(strengthPercentage) ? 32 : 16)
                | (composer.changed(R.drawable.ic_club_academy_squad) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            long textColor = ((ClupyColors) composer.consume(AppTheme.COLORS)).subtitle;
            BundleFactory.surfaceCard(100663296, 255, 0L, 0L, null, null, composer, null, null,
                    AppUtils.rememberComposableLambda(-2011997316, new SquadHeaderContent(squadSize, strengthPercentage, textColor), composer), false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SquadHeaderRestarter(squadSize, strengthPercentage, changed));
        }
    }

    /**
     * Draws the labels and values around a circle on a canvas sized to diameter, padded by the
     * font size in pixels. A text measurer and a drawer are remembered separately, so changing
     * only the values rebuilds the drawer but not the measurer.
     */
    public static final void CircularLayout(List labels, ArrayList values, float diameter, long fontSize, long textColor,
            Composer composer, int changed) {
        composer.startRestartGroup(1946708770);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(labels) : composer.changedInstance(labels)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(5.0F) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(values) : composer.changedInstance(values)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(diameter) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(fontSize) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(textColor) ? 131072 : 65536;
        }
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            int count = labels.size();
            // Each label gets an equal share of 360 degrees, so 8 labels take 45 each. An empty
            // list divides by zero and gives Infinity, since float division does not throw.
            float sweepAngle = 360.0F / count;
            LocalKey densityLocal = UiLocals.LOCAL_DENSITY;
            float fontSizePx = ((DensityConverter) composer.consume(densityLocal)).spToPx(fontSize);
            ((ClupyTypography) composer.consume(AppTheme.TYPOGRAPHY)).getClass();
            ReviewStore textStyle = ReviewStore.copy(ClupyTypography.defaults().labelSmall, textColor, fontSize, FontWeights.BOLD, null, 0L, 0, 0L,
                    null, null, 16777208);
            Modifier boxModifier = ComponentSizes.wrapContentSize(Modifier.Companion, null, 3);
            BoxPolicy measurePolicy = BoxLayouts.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            long keyHash = composer.getCompoundKeyHash();
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer hashValue = compositeKeyHash;
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashValue);
            ComposeNodes.updateKeyHash(composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            FontResolver fontResolver = (FontResolver) composer.consume(UiLocals.LOCAL_FONT_RESOLVER);
            DensityConverter density = (DensityConverter) composer.consume(densityLocal);
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(UiLocals.LOCAL_LAYOUT_DIRECTION);
            // The measurer is rebuilt when the font resolver, density or layout direction changes.
            boolean measurerChanged = composer.changed(fontResolver) | composer.changed(density)
                    | composer.changed(layoutDirection.ordinal()) | composer.changed(8);
            Object rememberedMeasurer = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (measurerChanged || rememberedMeasurer == emptyMarker) {
                rememberedMeasurer = new TextMeasurerHolder(fontResolver, density, layoutDirection);
                composer.updateRememberedValue(rememberedMeasurer);
            }
            TextMeasurerHolder textMeasurer = (TextMeasurerHolder) rememberedMeasurer;
            // The canvas is diameter square with padding of fontSizePx on every side, so 100 dp at
            // 12 sp adds that many pixels around it.
            Modifier canvasModifier = Modifiers2.paddingAll(ComponentSizes.size(new ZIndexModifier(0.0F), diameter), fontSizePx);
            boolean drawInputsChanged = composer.changed(fontSizePx) | (0x70000 & dirty) == 131072 | composer.changed(count)
                    | composer.changed(sweepAngle)
                    | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(labels)) | (dirty & 0x70) == 32
                    | composer.changed(textMeasurer);
            // The drawer is rebuilt when labels, values, the text style or any derived input
            // changes. The derived inputs are font pixels, count, sweep angle, text colour and the
            // measurer. Labels and values are compared by reference when their unstable bit is
            // set.
            boolean redraw = ((dirty & 0x380) == 256 || (dirty & 0x200) != 0 && composer.changedInstance(values)) | drawInputsChanged
                    | composer.changed(textStyle);
            Object rememberedDrawer = composer.rememberedValue();
            if (redraw || rememberedDrawer == emptyMarker) {
                CircularDrawer drawer = new CircularDrawer(fontSizePx, textColor, count, sweepAngle, textMeasurer, values, textStyle, labels);
                composer.updateRememberedValue(drawer);
                rememberedDrawer = drawer;
            }
            CoroutineBuilders.drawCanvas(0, (DrawCallback) rememberedDrawer, composer, canvasModifier);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CircularLayoutRestarter(labels, values, diameter, fontSize, textColor, changed));
        }
    }

    /**
     * Builds a full-width, at least 48 dp tall control with 16 dp horizontal padding, the theme's
     * button colours and shape, and ACTION_BUTTON_CONTENT as its content. The click wrapper is
     * remembered and rebuilt only when onClick's instance changes.
     */
    public static final void ActionButton(int changed, Function0 onClick, Composer composer) {
        composer.startRestartGroup(1619515625);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ContentPadding contentPadding = ClupyButtonDefaults.CONTENT_PADDING;
            QuadLongValue colors = ClupyButtonDefaults.colors(24576, 14, ((ClupyColors) composer.consume(AppTheme.COLORS)).buttonBackground(), composer);
            ((ClupyShapes) composer.consume(AppTheme.SHAPES)).getClass();
            Dimension buttonShape = ClupyShapes.BUTTON;
            ((ClupyDimensions) composer.consume(AppTheme.DIMENSIONS)).getClass();
            Modifier buttonModifier = ComponentSizes.heightIn(Modifiers2.paddingSymmetric(Modifier.Companion, 16.0F, 0.0F, 2), 48.0F, Float.NaN)
                    .then(ComponentSizes.FILL_MAX_WIDTH);
            boolean clickChanged = (dirty & 0xe) == 4;
            Object remembered = composer.rememberedValue();
            if (clickChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new ActionLambda(8, onClick);
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.material.b.a((Function0) remembered, buttonModifier, false, null, buttonShape, null, colors, null,
                    MathUtils.ACTION_BUTTON_CONTENT, composer, 805306368, 348);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionButtonRestarter(changed, onClick));
        }
    }

    /**
     * Fills the parent box with a centred column. The column holds the lottie_sand_timer raw
     * animation at 150 dp, a remaining-time label and a 280 by 4 dp progress bar, with 8 dp above
     * the bar. The countdown starts from the model's remaining seconds, or 0 when null, and
     * onTimeEnd is handed to rememberCountdownTimerState.
     */
    public static final void SandTimerCountdown(AcademyTrainingDetailsModel trainingState, Function0 onTimeEnd, Composer composer, int changed) {
        composer.startRestartGroup(1277631005);
        ExecutorChainFactory boxScope = ExecutorChainFactory.INSTANCE;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(boxScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(trainingState) : composer.changedInstance(trainingState)) ? 32 : 16;
        }
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(onTimeEnd) ? 256 : 128) : dirty;
        if (composer.shouldExecute((dirtyAll & 0x93) != 146, dirtyAll & 1)) {
            Alignment center = Alignment.Companion.getCenter();
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier columnModifier = boxScope.matchParentSize(boxScope.align(emptyModifier, center));
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), horizontalAlignment, composer, 54);
            long keyHash = composer.getCompoundKeyHash();
            int compositeKeyHash = (int) (keyHash >>> 32 ^ keyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer hashValue = compositeKeyHash;
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashValue);
            ComposeNodes.updateKeyHash(composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            com.airbnb.lottie.compose.b.b((LottieAnimationData) com.airbnb.lottie.compose.b.e(new LottieCompositionSpecRawRes(R.raw.lottie_sand_timer), composer)
                    .getValue(), ComponentSizes.size(emptyModifier, 150.0F), 0.5F, null, composer, 1769520, 0, 4194204);
            Integer remainingSeconds = trainingState.getTimer().getRemainingSeconds();
            CountdownState countdown = UiComponentsKt.rememberCountdownTimerState(remainingSeconds != null ? remainingSeconds.intValue() : 0L,
                    onTimeEnd, composer, dirtyAll & 0x380);
            // Seconds become milliseconds and a negative count is clamped to 0. For example, 75 s
            // gives 75000 ms, which is formatted into the running label, while 0 selects the other
            // string.
            long remainingMillis = ((Number) countdown.getValue()).longValue() * 1000L;
            if (remainingMillis < 0L) {
                remainingMillis = 0L;
            }
            String label;
            if (remainingMillis != 0L) {
                composer.startReplaceGroup(383421139);
                label = StringResources.format(2132017985,
                        new Object[]{UiUtils2.formatDuration(remainingMillis, StringResources.get(2132017959, composer))}, composer);
                composer.endReplaceGroup();
            } else {
                label = StringGroups.replaceGroupString(composer, 383713810, 2132017983, composer, false);
            }
            ((ClupyTypography) composer.consume(AppTheme.TYPOGRAPHY)).getClass();
            TextComposables.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ClupyTypography.bodyStyle(), composer, 0, 0, 65534);
            Number totalSeconds = trainingState.getTimer().getTotalSeconds();
            float remainingFraction;
            // The bar shows 1 minus remaining/total, so 30 of 120 seconds left gives 0.75. A null
            // or non-positive total uses fraction 1, which shows 0 progress instead of dividing by
            // zero.
            if (totalSeconds != null) {
                if (totalSeconds.intValue() <= 0) {
                    totalSeconds = null;
                }
                if (totalSeconds != null) {
                    int total = totalSeconds.intValue();
                    remainingFraction = (float) ((Number) countdown.getValue()).longValue() / total;
                } else {
                    remainingFraction = 1.0F;
                }
            } else {
                remainingFraction = 1.0F;
            }
            ProgressBars.linear(1.0F - remainingFraction, 48, 24, ((ClupyColors) composer.consume(AppTheme.COLORS)).progressColor(), 0L, composer,
                    ComponentSizes.sizeOf(Modifiers2.paddingDefault(emptyModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), 280.0F, 4.0F));
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SandTimerRestarter(trainingState, onTimeEnd, changed, 8));
        }
    }

    /**
     * Passes the player's name, face, position, age, overall and status, with state and onClick,
     * to PlayerClubCard.card. dirty << 15 & 0x380000 moves state's slot from 1 to 6, and dirty <<
     * 21 & 0x70000000 moves onClick's slot from 2 to 9, where the card expects them.
     */
    public static final void PlayerCard(PlayerModel player, int state, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1313371092);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(player) : composer.changedInstance(player)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            PlayerClubCard.card(null, player.getName(), player.getFace(), player.getPosition(), player.getAge(), player.getOverall(), state,
                    player.getStatus(), false, onClick, null, composer,
                    FaceModel.$stable << 6 | dirty << 15 & 0x380000 | dirty << 21 & 0x70000000, 0, 1281);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlayerCardRestarter(player, state, onClick, changed, 1));
        }
    }

    /**
     * Looks for the first byteCount bytes of bytes before toIndex, reading 8192 more bytes from
     * the underlying source whenever the buffered data has no match. It returns the match index,
     * or -1 once the source is exhausted or no match can still fit. A closed source is reported
     * through throwIllegalState.
     */
    public static final long indexOfBytes(BufferedSourceImpl source, ByteString bytes, int byteCount, long toIndex) {
        SegmentBuffer buffer = source.buffer;
        long bytesSize = bytes.d();
        long count = byteCount;
        BoundsChecks.checkOffsetAndCount(bytesSize, 0L, count);
        boolean closed = source.closed;
        long fromIndex = 0L;
        if (!closed) {
            while (true) {
                long result = BufferSearch.indexOf(buffer, bytes, fromIndex, toIndex, byteCount);
                if (result != -1L) {
                    return result;
                }
                long bufferSize = buffer.size;
                // Any match starting before bufferSize - count + 1 would already have been found,
                // so the next search resumes there. With 100 buffered bytes and a 4-byte pattern,
                // the search resumes at 97.
                long nextFromIndex = bufferSize - count + 1L;
                if (nextFromIndex >= toIndex) {
                    return -1L;
                }
                // Once the buffer already reaches toIndex, offsets from the computed start down to
                // minOffset are tried with rangeEquals. If none matches, -1 is returned without
                // reading more.
                if (bufferSize >= toIndex) {
                    int minOffset = (int) Math.max(1L, bufferSize - toIndex + 1L);
                    int offset = (int) Math.min(count, buffer.size - fromIndex + 1L) - 1;
                    if (minOffset > offset) {
                        return -1L;
                    }
                    for (; !buffer.rangeEquals(offset, bytes, buffer.size - offset); offset--) {
                        if (offset == minOffset) {
                            return -1L;
                        }
                    }
                }
                // A read of -1 means the source has ended, so the search gives up.
                if (source.source.read(buffer, 8192L) == -1L) {
                    break;
                }
                // fromIndex only moves forward between reads.
                fromIndex = Math.max(fromIndex, nextFromIndex);
            }
            return -1L;
        }
        ErrorReporter.throwIllegalState("closed");
        return 0L;
    }

    /**
     * Rounds and then negates, so 3.4 gives -3 and -2.6 gives 3.
     */
    public static final int roundNegate(float value) {
        return MathRounding.roundToInt(value) * -1;
    }

    /**
     * Returns 0 on SDK 26 and up. Below that, it counts transparent stops strictly between the
     * first and last, so [red, clear, clear, blue] gives 2 and a transparent first or last stop is
     * not counted.
     */
    public static final int countMidpointStops(List colors) {
        int sdk = Build.VERSION.SDK_INT;
        int count = 0;
        if (sdk >= 26) {
            return 0;
        }
        int lastColorIndex = colors.size() - 1;
        for (int index = 1; index < lastColorIndex; index++) {
            if (ColorUtils.alpha(((ColorUtils) colors.get(index)).value) == 0.0F) {
                count++;
            }
        }
        return count;
    }

    /**
     * Returns a new DefaultFactory while DefaultFactory.sharedInstance is null, and a new
     * FallbackFactory once it is set.
     */
    public static InstanceFactory createFactory() {
        if (DefaultFactory.sharedInstance == null) {
            return new DefaultFactory();
        }
        return new FallbackFactory(6);
    }

    /**
     * Returns the element when its key matches, and null otherwise.
     */
    public static ContextElement getByKey(ContextElement element, ContextKey key) {
        if (OffsetMappingUtils.equalsNullable(element.getKey(), key)) {
            return element;
        }
        return null;
    }

    /**
     * Unwraps component holders recursively until it reaches a GeneratedComponentMarker, which is
     * cast to type; a wrong type throws ClassCastException. Any other object throws
     * IllegalStateException naming its class, and a null holder throws NullPointerException while
     * that message is being built.
     */
    public static Object getComponent(Class type, Object holder) {
        if (holder instanceof GeneratedComponentMarker) {
            return type.cast(holder);
        }
        if (!(holder instanceof ComponentManagerHolder)) {
            throw new IllegalStateException("Given component holder " + String.valueOf(holder.getClass())
                    + " does not implement " + String.valueOf(GeneratedComponentMarker.class) + " or "
                    + String.valueOf(ComponentManagerHolder.class));
        }
        return getComponent(type, ((ComponentManagerHolder) holder).generatedComponent());
    }

    /**
     * Returns null when the key is absent. A Double is returned as it is, fractions included. A
     * String goes through Double.parseDouble, which also accepts forms such as "1e3" and "NaN". An
     * Integer or Long stored directly is neither type, so it logs a warning, with the whole map in
     * the message, and returns null.
     */
    public static Double getDouble(String key, Map map) {
        if (!map.containsKey(key)) {
            return null;
        }
        Object object = map.get(key);
        if (object instanceof Double) {
            return (Double) object;
        }
        if (object instanceof String) {
            try {
                return Double.parseDouble((String) object);
            } catch (NumberFormatException e) {
                ClupyLog.w("value '%s' for key '%s' is not a double", new Object[]{object, key});
                return null;
            }
        }
        ClupyLog.w("value '%s' for key '%s' in '%s' is not a number", new Object[]{object, key, map});
        return null;

    }

    /**
     * Parses strings such as "-1.5s": an optional leading minus, whole seconds, an optional
     * fraction and a trailing 's'. An empty string or a missing 's' is rejected, and an empty
     * seconds part such as ".5s" throws NumberFormatException from parseLong. "-1.5s" gives
     * -1500000000 ns.
     */
    public static long parseDuration(String value) throws ParseException {
        if (value.isEmpty() || value.charAt(value.length() - 1) != 's') {
            throw new ParseException("Invalid duration string: ".concat(value), 0);
        }

        boolean negative;
        // Only one leading minus is stripped here. A second one is caught once the seconds parse
        // negative.
        if (value.charAt(0) == '-') {
            value = value.substring(1);
            negative = true;
        } else {
            negative = false;
        }

        String secondValue = value.substring(0, value.length() - 1);
        int pointPosition = secondValue.indexOf('.');
        String nanoValue;
        if (pointPosition != -1) {
            nanoValue = secondValue.substring(pointPosition + 1);
            secondValue = secondValue.substring(0, pointPosition);
        } else {
            nanoValue = "";
        }

        // Long.parseLong also accepts a sign, so after the strip "--3s" parses as -3.
        long seconds = Long.parseLong(secondValue);
        int nanos;
        if (nanoValue.isEmpty()) {
            nanos = 0;
        } else {
            nanos = 0;
            // Fraction digits are padded on the right to nine, so ".25" gives 250000000 ns. Digits
            // past the ninth are neither read nor checked, and a non-digit within the first nine
            // is rejected.
            for (int digit = 0; digit < 9; digit++) {
                nanos *= 10;
                if (digit < nanoValue.length()) {
                    if (nanoValue.charAt(digit) < '0' || nanoValue.charAt(digit) > '9') {
                        throw new ParseException("Invalid nanoseconds.", 0);
                    }
                    nanos = nanoValue.charAt(digit) - '0' + nanos;
                }
            }
        }

        // Rejects a second minus sign such as "--3s", because the value already had its sign
        // removed.
        if (seconds < 0L) {
            throw new ParseException("Invalid duration string: ".concat(value), 0);
        }
        if (negative) {
            seconds = -seconds;
            nanos = -nanos;
        }

        // The sign is applied to seconds and nanos together, so durationOf receives matching
        // signs. An IllegalArgumentException from it becomes a ParseException.
        try {
            return durationOf(nanos, seconds);
        } catch (IllegalArgumentException e) {
            throw new ParseException("Duration value is out of range.", 0);
        }

    }
}
