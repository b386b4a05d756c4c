// A rounded card in the theme's surface colour drawn behind list items, with an elevation shadow (needs the list's clipping off).
package unnamed

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.bravito.cloopy.R
import com.google.android.material.color.MaterialColors
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * How the card's corners fall: GROUP makes a run of neighbouring items that share the background
 * one card, rounded only at its ends; ALL_CORNERS gives every item its own card.
 */
enum class ShadowStyle {
    GROUP,
    ALL_CORNERS;

    companion object {
        /** The grouped card, as with no style given. */
        @JvmField
        val DEFAULT = GROUP
    }
}

/** Every item its own rounded card. */
@JvmField
val AllCorners = ShadowStyle.ALL_CORNERS

typealias CornerStyle = ShadowStyle

/**
 * A background of [radius] px corners and [elevation] px shadow, drawn on its own behind all
 * items, or per view type through ItemDecorationBuilder. A null [corners] is the grouped card.
 */
open class RoundedBackground(
    val radius: Float,
    val corners: ShadowStyle? = ShadowStyle.DEFAULT,
    val elevation: Float = 0f
) : RecyclerView.ItemDecoration() {

    /** The form with a default-argument mask where the corners are left out: bit 2 takes the default corners. */
    constructor(radius: Float, elevation: Float, defaultsMask: Int) :
        this(radius, ShadowStyle.DEFAULT, if (defaultsMask and 4 != 0) 0f else elevation)

    /** The form with a default-argument mask where the elevation is left out: bit 4 takes no elevation. */
    constructor(radius: Float, corners: ShadowStyle?, defaultsMask: Int) :
        this(radius, if (defaultsMask and 2 != 0) ShadowStyle.DEFAULT else corners)

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        drawBackgrounds(c, parent) { this }
    }

    /** The card drawables by which ends are rounded (top, bottom), made on first use. */
    private val cards = HashMap<Pair<Boolean, Boolean>, MaterialShapeDrawable>()

    /** Draws one card into [left]..[bottom], rounding the top and bottom corners as told. */
    internal open fun draw(canvas: Canvas, parent: RecyclerView, left: Int, top: Int, right: Int, bottom: Int, roundTop: Boolean, roundBottom: Boolean) {
        val drawable = cards.getOrPut(roundTop to roundBottom) {
            val shape = ShapeAppearanceModel.builder()
                .setTopLeftCornerSize(if (roundTop) radius else 0f)
                .setTopRightCornerSize(if (roundTop) radius else 0f)
                .setBottomLeftCornerSize(if (roundBottom) radius else 0f)
                .setBottomRightCornerSize(if (roundBottom) radius else 0f)
                .build()
            MaterialShapeDrawable(shape).apply {
                initializeElevationOverlay(parent.context)
                fillColor = ColorStateList.valueOf(MaterialColors.getColor(parent, R.attr.colorSurface))
                shadowCompatibilityMode = MaterialShapeDrawable.SHADOW_COMPAT_MODE_ALWAYS
                elevation = this@RoundedBackground.elevation
            }
        }
        drawable.setBounds(left, top, right, bottom)
        drawable.draw(canvas)
    }

    companion object {
        /**
         * Draws the background [backgroundAt] gives each visible item (by adapter position; null
         * for none): runs of neighbouring items with the same grouped background as one card.
         */
        internal fun drawBackgrounds(canvas: Canvas, parent: RecyclerView, backgroundAt: (Int) -> RoundedBackground?) {
            val itemCount = parent.adapter?.itemCount ?: return
            val children = visibleItems(parent)
            var i = 0
            while (i < children.size) {
                val (position, first) = children[i]
                val background = backgroundAt(position)
                if (background == null) {
                    i++
                    continue
                }
                var j = i
                if (background.corners != ShadowStyle.ALL_CORNERS) {
                    while (j + 1 < children.size && children[j + 1].first == children[j].first + 1 &&
                        backgroundAt(children[j + 1].first) === background
                    ) j++
                }
                val lastPosition = children[j].first
                val last = children[j].second
                val grouped = background.corners != ShadowStyle.ALL_CORNERS
                val roundTop = !grouped || position == 0 || backgroundAt(position - 1) !== background
                val roundBottom = !grouped || lastPosition == itemCount - 1 || backgroundAt(lastPosition + 1) !== background
                background.draw(
                    canvas, parent,
                    first.left, first.top + first.translationY.toInt(),
                    first.right, last.bottom + last.translationY.toInt(),
                    roundTop, roundBottom
                )
                i = j + 1
            }
        }

        /** The list's children with their adapter positions, in position order. */
        internal fun visibleItems(parent: RecyclerView): List<Pair<Int, View>> =
            (0 until parent.childCount)
                .map { parent.getChildAdapterPosition(parent.getChildAt(it)) to parent.getChildAt(it) }
                .filter { it.first != RecyclerView.NO_POSITION }
                .sortedBy { it.first }
    }
}

/** No background: the item stands on the list as it is. */
object EmptyBackground : RoundedBackground(0f, ShadowStyle.ALL_CORNERS, 0f) {
    override fun draw(canvas: Canvas, parent: RecyclerView, left: Int, top: Int, right: Int, bottom: Int, roundTop: Boolean, roundBottom: Boolean) {
    }
}

/** The names the screens give the same backgrounds. */
typealias NoBackground = EmptyBackground
typealias BackgroundSpec = RoundedBackground
typealias SurfaceBackground = RoundedBackground
typealias RoundedCornerDecoration = RoundedBackground
typealias RoundedCornersDecoration = RoundedBackground
typealias RoundedShape = RoundedBackground
typealias RoundedRectangleBackground = RoundedBackground

/** The card background of [radius] px corners, [corners] and [elevation] px shadow. */
fun ShadowStyle(radius: Float, corners: ShadowStyle?, elevation: Float) = RoundedBackground(radius, corners, elevation)
