/*
 * Lays out three equal-width selectable cards in a row and reports a click on each one as a fixed
 * SellFilters value through a single listener. The listener is read when the click happens, so it
 * can be set or changed after the view is built.
 */
package net.obvario.clupy.ui.transfer.sell.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import unnamed.SelectableCardView
import unnamed.dpToPx

class SellFiltersGroupView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Receives the filter of the clicked card. While it is null, clicks do nothing.
     */
    var onFilterSelectedListener: ((SellFilters) -> Unit)? = null
    
    private val firstFilterView: SelectableCardView
    private val secondFilterView: SelectableCardView
    private val thirdFilterView: SelectableCardView
    
    init {
        orientation = HORIZONTAL
        // Each card has weight 1 out of a weightSum of 3, so each card takes a third of the width.
        weightSum = 3f
        firstFilterView = SelectableCardView(context, 1)
        secondFilterView = SelectableCardView(context, 1)
        thirdFilterView = SelectableCardView(context, 1)
        
        val spaceBetween = 2.dpToPx()
        // A width of 0 lets the weight decide each card's width. The 2dp margin on each side puts
        // 4dp between neighbouring cards.
        val defaultLayoutParams =
            LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { setMargins(spaceBetween, 0, spaceBetween, 0) }
        // Each card gets its own copy of the default params, so the three views never share one
        // LayoutParams object.
        addView(firstFilterView, LayoutParams(defaultLayoutParams))
        addView(secondFilterView, LayoutParams(defaultLayoutParams))
        addView(thirdFilterView, LayoutParams(defaultLayoutParams))
    
        // Card order sets the mapping: the first card gives DEFAULT, the second PRICE_CHANGED and
        // the third FOOTBALL_CLUB.
        firstFilterView.setOnClickListener { onFilterSelectedListener?.invoke(SellFilters.DEFAULT) }
        secondFilterView.setOnClickListener { onFilterSelectedListener?.invoke(SellFilters.PRICE_CHANGED) }
        thirdFilterView.setOnClickListener { onFilterSelectedListener?.invoke(SellFilters.FOOTBALL_CLUB) }
    }
}
