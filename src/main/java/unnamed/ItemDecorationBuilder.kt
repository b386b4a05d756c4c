// Builds one list decoration from per-view-type offsets (Spacing), card backgrounds (RoundedBackground) and lines (LineDivider), each with a default for the other types.
package unnamed

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemDecorationBuilder() {

    /** The form with a default-argument mask: every default applies. */
    constructor(@Suppress("UNUSED_PARAMETER") defaultsMask: Int) : this()

    private var defaultOffsets: Spacing? = null
    private val offsets = HashMap<Int, Spacing>()
    private var defaultBackground: RoundedBackground? = null
    private val backgrounds = HashMap<Int, RoundedBackground>()
    private var defaultLine: LineDivider? = null
    private val lines = HashMap<Int, LineDivider>()
    private val decorations = ArrayList<RecyclerView.ItemDecoration>()
    private val typeDecorations = ArrayList<Pair<Int, RecyclerView.ItemDecoration>>()

    /** Offsets for the items of every view type without their own. */
    fun setDefaultSpacing(spacing: Spacing) = apply { defaultOffsets = spacing }
    fun defaultSpacing(spacing: Spacing) = setDefaultSpacing(spacing)
    fun setDefaultOffset(spacing: Spacing) = setDefaultSpacing(spacing)
    fun defaultOffsets(spacing: Spacing) = setDefaultSpacing(spacing)
    fun setInsets(spacing: Spacing) = setDefaultSpacing(spacing)
    fun outerPadding(spacing: Spacing) = setDefaultSpacing(spacing)
    fun addSpacing(spacing: Spacing) = setDefaultSpacing(spacing)
    fun margins(spacing: Spacing) = setDefaultSpacing(spacing)

    /** Offsets for the items of one view type, in place of the default. */
    fun addSpacing(typeSpacing: Pair<Int, Spacing>) = apply { offsets[typeSpacing.first] = typeSpacing.second }
    fun add(typeSpacing: Pair<Int, Spacing>) = addSpacing(typeSpacing)
    fun addOffset(typeSpacing: Pair<Int, Spacing>) = addSpacing(typeSpacing)
    fun offsets(typeSpacing: Pair<Int, Spacing>) = addSpacing(typeSpacing)
    fun spacingForViewType(typeSpacing: Pair<Int, Spacing>) = addSpacing(typeSpacing)
    fun itemSpacing(typeSpacing: Pair<Int, Spacing>) = addSpacing(typeSpacing)

    /** The card behind the items of every view type without their own. */
    fun setDefaultBackground(background: RoundedBackground) = apply { defaultBackground = background }
    fun defaultBackground(background: RoundedBackground) = setDefaultBackground(background)
    fun background(background: RoundedBackground) = setDefaultBackground(background)
    fun shape(background: RoundedBackground) = setDefaultBackground(background)
    fun shadow(background: RoundedBackground) = setDefaultBackground(background)
    fun addRoundedBackground(background: RoundedBackground) = setDefaultBackground(background)

    /** The card behind the items of one view type, in place of the default (EmptyBackground: none). */
    fun addBackground(typeBackground: Pair<Int, RoundedBackground>) = apply { backgrounds[typeBackground.first] = typeBackground.second }
    fun background(typeBackground: Pair<Int, RoundedBackground>) = addBackground(typeBackground)
    fun addRoundedBackground(typeBackground: Pair<Int, RoundedBackground>) = addBackground(typeBackground)
    fun addCorners(typeBackground: Pair<Int, RoundedBackground>) = addBackground(typeBackground)
    @JvmName("addBackgroundDecoration")
    fun addDecoration(typeBackground: Pair<Int, RoundedBackground>) = addBackground(typeBackground)

    /** The line between neighbouring items of every view type without their own. */
    fun divider(line: LineDivider) = apply { defaultLine = line }
    fun strokeDecoration(line: LineDivider) = divider(line)
    fun addBorder(line: LineDivider) = divider(line)

    /** The line between neighbouring items of one view type, in place of the default. */
    fun addDivider(typeLine: Pair<Int, LineDivider>) = apply { lines[typeLine.first] = typeLine.second }
    fun divider(typeLine: Pair<Int, LineDivider>) = addDivider(typeLine)
    fun addStroke(typeLine: Pair<Int, LineDivider>) = addDivider(typeLine)
    fun addBorder(typeLine: Pair<Int, LineDivider>) = addDivider(typeLine)
    @JvmName("addLineDecoration")
    fun addDecoration(typeLine: Pair<Int, LineDivider>) = addDivider(typeLine)

    /** Another decoration for every item, its offsets added to the others. */
    fun add(decoration: RecyclerView.ItemDecoration) = apply { decorations.add(decoration) }

    /** Another decoration's offsets for the items of one view type, added to the type's spacing. */
    fun addSectionSpacing(typeDecoration: Pair<Int, RecyclerView.ItemDecoration>) = apply { typeDecorations.add(typeDecoration) }

    fun build(): RecyclerView.ItemDecoration = ViewTypeDecoration(
        defaultOffsets, HashMap(offsets), defaultBackground, HashMap(backgrounds),
        defaultLine, HashMap(lines), ArrayList(decorations), ArrayList(typeDecorations)
    )

    private class ViewTypeDecoration(
        private val defaultOffsets: Spacing?,
        private val offsets: Map<Int, Spacing>,
        private val defaultBackground: RoundedBackground?,
        private val backgrounds: Map<Int, RoundedBackground>,
        private val defaultLine: LineDivider?,
        private val lines: Map<Int, LineDivider>,
        private val decorations: List<RecyclerView.ItemDecoration>,
        private val typeDecorations: List<Pair<Int, RecyclerView.ItemDecoration>>
    ) : RecyclerView.ItemDecoration() {

        private val extra = Rect()

        private fun viewType(parent: RecyclerView, position: Int): Int? =
            parent.adapter?.takeIf { position in 0 until it.itemCount }?.getItemViewType(position)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.setEmpty()
            val type = viewType(parent, parent.getChildAdapterPosition(view)) ?: return
            (offsets[type] ?: defaultOffsets)?.getItemOffsets(outRect, view, parent, state)
            val added = decorations + typeDecorations.filter { it.first == type }.map { it.second }
            for (decoration in added) {
                extra.setEmpty()
                decoration.getItemOffsets(extra, view, parent, state)
                outRect.left += extra.left
                outRect.top += extra.top
                outRect.right += extra.right
                outRect.bottom += extra.bottom
            }
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            RoundedBackground.drawBackgrounds(c, parent) { position ->
                viewType(parent, position)?.let { backgrounds[it] ?: defaultBackground }
            }
            for (decoration in decorations) decoration.onDraw(c, parent, state)
        }

        override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            LineDivider.drawLines(c, parent) { position ->
                viewType(parent, position)?.let { lines[it] ?: defaultLine }
            }
            for (decoration in decorations) decoration.onDrawOver(c, parent, state)
        }
    }
}

/** The names the screens give the same builder. */
typealias DecorationBuilder = ItemDecorationBuilder
typealias SpacingDecorationBuilder = ItemDecorationBuilder
typealias RecyclerDecorationBuilder = ItemDecorationBuilder
