/*
 * Lazily creates and caches one Android EdgeEffect per side of a scrolling area, tinted with the
 * pool's color and sized from the packed size field. Each side getter returns its cached effect,
 * or builds one through createEdgeEffect with that side's orientation and stores it. Left and
 * right use Horizontal; top and bottom use Vertical. An effect is sized only if size is nonzero
 * when it is first created, so setting size later leaves already cached effects unchanged. The two
 * static helpers treat a null effect as idle: one checks whether it is still animating, the other
 * whether it has a pull distance.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

import androidx.compose.foundation.gestures.Orientation;

public final class EdgeEffectPool {
    public final int color;
    public final Context context;
    public EdgeEffect leftEffect;
    public EdgeEffect leftPreviewEffect;
    public EdgeEffect rightEffect;
    public EdgeEffect rightPreviewEffect;
    public long size;
    public EdgeEffect topEffect;
    public EdgeEffect topPreviewEffect;
    public EdgeEffect bottomEffect;
    public EdgeEffect bottomPreviewEffect;

    public EdgeEffectPool(Context context, int color) {
        this.context = context;
        this.color = color;
        this.size = 0L;
    }

    /**
     * Active means the effect has not finished its animation; a never-created (null) effect counts
     * as inactive.
     */
    public static boolean access$isActive(EdgeEffect edgeEffect) {
        if (edgeEffect == null) {
            return false;
        }
        return !edgeEffect.isFinished();
    }

    public static boolean access$hasPull(EdgeEffect edgeEffect) {
        if (edgeEffect == null) {
            return false;
        }
        // Pull distance can only be read on API 31 and later; below that it is taken as 0, so this
        // returns false on older devices.
        float distance = Build.VERSION.SDK_INT >= 31 ? EdgeEffectApi31.getDistance(edgeEffect) : 0.0f;
        return !(distance == 0.0f);
    }

    public final EdgeEffect createEdgeEffect(Orientation orientation) {
        EdgeEffect effect;
        // API 31+ gets a platform effect from EdgeEffectApi31.create; older releases get a
        // LegacyEdgeEffect built on the same context.
        if (Build.VERSION.SDK_INT >= 31) {
            effect = EdgeEffectApi31.create(this.context);
        } else {
            effect = new LegacyEdgeEffect(this.context);
        }
        effect.setColor(this.color);
        // A zero size skips setSize and leaves the effect's default size. Otherwise size holds one
        // dimension in its high 32 bits and one in its low 32 bits. A vertical effect takes them
        // in that order and a horizontal one swaps them. With high 1080 and low 1920, a vertical
        // effect gets 1080x1920 and a horizontal one gets 1920x1080.
        if (!LayoutCoordinatesSize.areEqual(this.size, 0L)) {
            long size = this.size;
            if (orientation == Orientation.Vertical) {
                effect.setSize((int) (size >> 32), (int) (size & 4294967295L));
            } else {
                effect.setSize((int) (size & 4294967295L), (int) (size >> 32));
            }
        }
        return effect;
    }

    /**
     * Later calls return the same instance, so animation state on it persists between calls.
     */
    public final EdgeEffect getLeftEffect() {
        EdgeEffect edgeEffect = this.leftEffect;
        if (edgeEffect != null) {
            return edgeEffect;
        }
        EdgeEffect created = createEdgeEffect(Orientation.Horizontal);
        this.leftEffect = created;
        return created;
    }

    public final EdgeEffect getRightEffect() {
        EdgeEffect edgeEffect = this.rightEffect;
        if (edgeEffect != null) {
            return edgeEffect;
        }
        EdgeEffect created = createEdgeEffect(Orientation.Horizontal);
        this.rightEffect = created;
        return created;
    }

    public final EdgeEffect getBottomEffect() {
        EdgeEffect edgeEffect = this.bottomEffect;
        if (edgeEffect != null) {
            return edgeEffect;
        }
        EdgeEffect created = createEdgeEffect(Orientation.Vertical);
        this.bottomEffect = created;
        return created;
    }

    public final EdgeEffect getTopEffect() {
        EdgeEffect edgeEffect = this.topEffect;
        if (edgeEffect != null) {
            return edgeEffect;
        }
        EdgeEffect created = createEdgeEffect(Orientation.Vertical);
        this.topEffect = created;
        return created;
    }
}
