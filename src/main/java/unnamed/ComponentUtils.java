/*
 * Abstract base that pairs two subclass hooks, one building an Intent from an input and one
 * turning a returned Intent and result code into an object, with an alignment hook and static
 * helpers. The helpers pack key-modifier state into bit flags and look up positions or views in a
 * RecyclerView. None of the static methods touch instance state.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bravito.cloopy.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

import net.obvario.clupy.model.AcademyCoachModel;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class ComponentUtils {

    /**
     * Allocated with all 91 entries at 0.0f; nothing in this class writes to it.
     */
    public static final float[] valueTable = new float[91];

    public static final int[] colorPrimaryAttrs = new int[]{R.attr.colorPrimary};
    public static final int[] colorPrimaryVariantAttrs = new int[]{R.attr.colorPrimaryVariant};

    /**
     * Subclasses build the outgoing Intent from input; parseResult below is its counterpart for
     * the reply.
     */
    public abstract Intent createIntent(Context context, Object input);

    public abstract Object parseResult(Intent intent, int resultCode);

    public abstract int align(int size, int space, LayoutDirection layoutDirection);

    public static final float DEFAULT_ANIMATION_SCALE = 30.0f;

    public static final int DEFAULT_ORIENTATION = 0;
    public static final int DEFAULT_FLAGS = 0;
    public static final int DEFAULT_MODE = 0;

    /**
     * Each modifier is tested on its own and ORed in, so combinations add up: Alt=1, Ctrl=2,
     * Meta=4, Shift=8. For example, Ctrl+Shift gives 2|8 = 10, and no modifiers gives 0.
     */
    public static final int getModifierState(KeyEvent event) {
        int result = 0;
        if (event.isAltPressed()) {
            result |= 1;
        }
        if (event.isCtrlPressed()) {
            result |= 2;
        }
        if (event.isMetaPressed()) {
            result |= 4;
        }
        if (event.isShiftPressed()) {
            result |= 8;
        }
        return result;
    }

    /**
     * Linear scan comparing each item's long id with the widened int id; returns the first
     * matching position. It returns null both when no adapter is set and when nothing matches.
     * RecyclerView's default getItemId returns NO_ID (-1), so an id of -1 matches position 0 of an
     * adapter that does not override it.
     */
    public static final Integer findAdapterPositionById(RecyclerView recyclerView, int id) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null) {
            return null;
        }
        int itemCount = adapter.getItemCount();
        for (int i = 0; i < itemCount; i++) {
            if (adapter.getItemId(i) == id) {
                return i;
            }
        }
        return null;
    }

    /**
     * Returns null without a layout manager; findViewByPosition also returns null for positions
     * not currently laid out.
     */
    public static final View getViewAtPosition(RecyclerView recyclerView, int position) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return null;
        }
        return layoutManager.findViewByPosition(position);
    }


    /** Runs the block once the adapter first holds items (at once when it already does). */
    public static final void runWhenAdapterNotEmpty(RecyclerView.Adapter<?> adapter, kotlin.jvm.functions.Function0<kotlin.Unit> block) {
        // All work is in the delegate; this method adds no checks of its own.
        MyClubAdapterKt.doOnFirstData(adapter, block);
    }
}
