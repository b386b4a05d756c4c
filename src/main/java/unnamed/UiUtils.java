/*
 * Static helpers for the UI: typed lookups on parsed maps and lists that return null for a missing
 * key but throw ClassCastException for a value of the wrong type; navigation shortcuts that build
 * route strings or argument bundles for a NavController; and small pieces of text and scroll math.
 * The scroll helpers read two floats packed into one long, with x in the high 32 bits and y in the
 * low 32 bits, and clampOffset packs its result the same way. measureTextBounds measures text run
 * by run when metric-affecting spans change within the range. The methods keep no fields between
 * calls, so they can be called in any order.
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
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.android.flags.FragmentGetContextFix;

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

/**
 * Holds only static members; being abstract, it is not instantiated directly.
 */
public abstract class UiUtils {

    public static final int ZERO_SIZE = 0;

    public static final int ZERO_OFFSET = 0;

    public static final int ZERO_FLAGS = 0;

    public static final int ZERO_COUNT = 0;

    /**
     * Returns null only when the key is absent. A key mapped to null fails the instanceof check
     * and throws, so callers can tell a missing value from a malformed one.
     */
    public static Map getMap(String key, Map map) {
        if (!map.containsKey(key)) {
            return null;
        }
        Object object = map.get(key);
        if (!(object instanceof Map)) {
            throw new ClassCastException(String.format("value '%s' for key '%s' in '%s' is not object", object, key, map));
        }
        return (Map) object;
    }

    /**
     * Same contract as getMap, but for String values: an absent key gives null, and any non-String
     * value, null included, throws.
     */
    public static String getString(String key, Map map) {
        if (!map.containsKey(key)) {
            return null;
        }
        Object object = map.get(key);
        if (!(object instanceof String)) {
            throw new ClassCastException(String.format("value '%s' for key '%s' in '%s' is not String", object, key, map));
        }
        return (String) object;
    }

    /**
     * Looks up the Hilt entry point from the application context, then reads the flag from a set
     * that may hold at most one binding.
     */
    public static boolean isDisableFragmentGetContextFix(Context context) {
        ((AppComponent) (FragmentGetContextFix.FragmentGetContextFixEntryPoint) EntryPointAccessors.fromApplication(context,
                FragmentGetContextFix.FragmentGetContextFixEntryPoint.class)).getClass();
        // the component binds no value for the flag
        ImmutableSet components = ImmutableSet.of();
        OffsetMappingUtils.checkState(components.size() <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        // With no binding the flag defaults to true; with exactly one, its Boolean value is
        // returned. As the set is built empty here, the method returns true.
        if (components.isEmpty()) {
            return true;
        }
        return (Boolean) components.iterator().next();
    }

    /**
     * The route is the literal prefix plus the id, so clubId 42 navigates to club_detail/42.
     */
    public static final void navigateToClubDetail(androidx.navigation.NavController navController, int clubId) {
        navController.navigate("club_detail/" + clubId);
    }

    /**
     * The player and healing source go into a Bundle under the keys player and healing_source, and
     * the player_healing destination reads them under those names.
     */
    public static final void navigateToPlayerHealing(androidx.navigation.NavController navController, PlayerModel player, HealingSource healingSource, androidx.navigation.NavOptions navOptions) {
        RouteNavigation.navigateTo(navController, "player_healing", BundleKt.bundleOf(new Pair<>("player", player), new Pair<>("healing_source", healingSource)), navOptions);
    }

    /** The player's detail ("player_detail"), under the name the sell tab's rows (SellPlayersCallbacks) call. */
    public static final void navigateToPlayer(androidx.navigation.NavController navController, PlayerModel player) {
        RouteNavigation.navigateToPlayerDetail(navController, player);
    }

    /**
     * Same route pattern as club details: matchId 7 navigates to match/7.
     */
    public static final void navigateToMatch(androidx.navigation.NavController navController, int matchId) {
        navController.navigate("match/" + matchId);
    }

    /**
     * Writes the surrounding text and selection into EditorInfo extras under the EditorInfoCompat
     * key names, creating the Bundle first when the field is null.
     */
    public static void putSurroundingTextExtras(EditorInfo info, CharSequence text, int selStart, int selEnd) {
        if (info.extras == null) {
            info.extras = new Bundle();
        }
        // Text is copied into a SpannableStringBuilder so its spans travel with it. Null text
        // stores a null entry rather than skipping the key.
        SpannableStringBuilder ssb = text != null ? new SpannableStringBuilder(text) : null;
        info.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", ssb);
        info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selStart);
        info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selEnd);
    }

    /**
     * Returns a bit mask of the axes whose component of the packed offset has a magnitude of at
     * least 0.5: bit 1 for x (high 32 bits) and bit 2 for y (low 32 bits). For x = 0.7 and y =
     * -0.6 the result is 3; for x = 0.2 and y = 0.4 it is 0.
     */
    public static final int significantAxes(long offset) {
        int axes;
        if (Math.abs(Float.intBitsToFloat((int) (offset >> 32))) >= 0.5F) {
            axes = 1;
        } else {
            axes = 0;
        }
        if (Math.abs(Float.intBitsToFloat((int) (offset & 0xffffffffL))) >= 0.5F) {
            return axes | 2;
        }
        return axes;
    }

    /**
     * Takes available as a packed x/y float pair and consumed as an int pair. An axis with zero
     * consumption contributes zero before clamping.
     */
    public static final long clampOffset(int x, int y, int[] consumed, long available) {
        float adjustedX;
        if (Math.abs(consumed[0]) == 0) {
            adjustedX = 0.0F;
        } else {
            // Because x * -1.0F is subtracted, this is available x plus x. For available x 10, x 3
            // and consumed 5, adjustedX is 13.
            adjustedX = Float.intBitsToFloat((int) (available >> 32)) - x * -1.0F;
        }
        float adjustedY;
        if (Math.abs(consumed[1]) == 0) {
            adjustedY = 0.0F;
        } else {
            adjustedY = Float.intBitsToFloat((int) (available & 0xffffffffL)) - y * -1.0F;
        }
        int xBits = (int) (available >> 32);
        float resultX;
        float availableX;
        // The clamp direction follows the sign of available x: a positive value caps the result
        // from above, a negative one from below. Continuing the example, -5 + 13 = 8, which stays
        // under 10, so resultX is 8; with consumed 0 the result is 0.
        if (Float.intBitsToFloat(xBits) >= 0.0F) {
            resultX = consumed[0] * -1.0F + adjustedX;
            availableX = Float.intBitsToFloat(xBits);
            if (resultX > availableX) {
                resultX = availableX;
            }
        } else {
            resultX = consumed[0] * -1.0F + adjustedX;
            availableX = Float.intBitsToFloat(xBits);
            if (resultX < availableX) {
                resultX = availableX;
            }
        }
        int yBits = (int) (available & 0xffffffffL);
        float resultY;
        float availableY;
        // Same clamp for y, using the low 32 bits of available.
        if (Float.intBitsToFloat(yBits) >= 0.0F) {
            resultY = consumed[1] * -1.0F + adjustedY;
            availableY = Float.intBitsToFloat(yBits);
            if (resultY > availableY) {
                resultY = availableY;
            }
        } else {
            resultY = consumed[1] * -1.0F + adjustedY;
            availableY = Float.intBitsToFloat(yBits);
            if (resultY < availableY) {
                resultY = availableY;
            }
        }
        // Repacks the floats by their raw bits. Masking the y bits keeps a negative int from
        // sign-extending over the x half.
        return (long) Float.floatToRawIntBits(resultX) << 32 | Float.floatToRawIntBits(resultY) & 0xffffffffL;
    }

    /**
     * Throws on the first element that is not a Map, null included, and names its index; an empty
     * list passes.
     */
    public static void requireObjectList(List values) {
        for (int index = 0; index < values.size(); index++) {
            if (!(values.get(index) instanceof Map)) {
                String message = String.format(Locale.US, "value %s for idx %d in %s is not object", values.get(index),
                        Integer.valueOf(index), values);
                throw new ClassCastException(message);
            }
        }
    }

    /**
     * Returns the bounds of text from start to end for the paint, taking into account spans that
     * change size or font.
     */
    public static final Rect measureTextBounds(TextPaint textPaint, CharSequence text, int start, int end) {
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            // Because the search begins at start - 1, a span beginning exactly at start counts as
            // a transition. When the first transition found is end, the plain measurement below is
            // used.
            if (spanned.nextSpanTransition(start - 1, end, MetricAffectingSpan.class) != end) {
                Rect spanTextRect = new Rect();
                Rect measuringRect = new Rect();
                TextPaint modifiedPaint = new TextPaint();
                int spansEnd;
                // Each pass measures one run between transitions with a fresh copy of the base
                // paint, updated by the spans covering that run; zero-length spans are skipped.
                // Widths add up left to right, while top and bottom take the extremes, starting
                // from the empty Rect's zero edges.
                for (; start < end; start = spansEnd) {
                    spansEnd = spanned.nextSpanTransition(start, end, MetricAffectingSpan.class);
                    MetricAffectingSpan[] spans = spanned.getSpans(start, spansEnd, MetricAffectingSpan.class);
                    modifiedPaint.set(textPaint);
                    for (MetricAffectingSpan span : spans) {
                        if (spanned.getSpanStart(span) != spanned.getSpanEnd(span)) {
                            span.updateMeasureState(modifiedPaint);
                        }
                    }
                    // API 29 added the CharSequence overload of getTextBounds; older versions need
                    // a String.
                    if (Build.VERSION.SDK_INT >= 29) {
                        modifiedPaint.getTextBounds(text, start, spansEnd, measuringRect);
                    } else {
                        modifiedPaint.getTextBounds(text.toString(), start, spansEnd, measuringRect);
                    }
                    int right = spanTextRect.right;
                    spanTextRect.right = measuringRect.width() + right;
                    spanTextRect.top = Math.min(spanTextRect.top, measuringRect.top);
                    spanTextRect.bottom = Math.max(spanTextRect.bottom, measuringRect.bottom);
                }
                return spanTextRect;
            }
        }
        Rect bounds = new Rect();
        if (Build.VERSION.SDK_INT >= 29) {
            textPaint.getTextBounds(text, start, end, bounds);
            return bounds;
        }
        textPaint.getTextBounds(text.toString(), start, end, bounds);
        return bounds;
    }

    /**
     * Same rule as getMap, for List values: null for a missing key, and an exception for a value
     * of the wrong type.
     */
    public static List getList(String key, Map map) {
        if (!map.containsKey(key)) {
            return null;
        }
        Object object = map.get(key);
        if (!(object instanceof List)) {
            throw new ClassCastException(String.format("value '%s' for key '%s' in '%s' is not List", object, key, map));
        }
        return (List) object;
    }

    /**
     * Checks that every element is a String, throwing with the element's index at the first one
     * that is not. Returns the list held in the map itself, not a copy.
     */
    public static List getStringList(String key, Map map) {
        List list = getList(key, map);
        if (list == null) {
            return null;
        }
        for (int index = 0; index < list.size(); index++) {
            if (!(list.get(index) instanceof String)) {
                String message = String.format(Locale.US, "value '%s' for idx %d in '%s' is not string", list.get(index),
                        Integer.valueOf(index), list);
                throw new ClassCastException(message);
            }
        }
        return list;
    }

}
