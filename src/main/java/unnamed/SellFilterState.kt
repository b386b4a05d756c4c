package unnamed

import net.obvario.clupy.ui.transfer.sell.model.SellPlayerFilterType

/**
 * The sell list: the club's players as shown (filtered by [filterType]), and the counts of all
 * players, of those that can be sold and of those already on the market.
 */
data class SellFilterState(
    val players: ClubEffectState<*> = ClubEffectState<Any>(),
    val total: Int = 0,
    val sellableCount: Int = 0,
    val forSaleCount: Int = 0,
    val filterType: SellPlayerFilterType = SellPlayerFilterType.ALL,
) {
    /** The count of all the club's players, under the name the filter chips use. */
    val allCount: Int get() = total
}
