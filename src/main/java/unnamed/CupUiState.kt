package unnamed

import net.obvario.clupy.model.TopCupsBanner

/**
 * What the my-cup screen shows: the cup the club has joined (null when none), the promoted cups
 * and the banners of the top cups (null until loaded), and the cups found by the last search.
 */
data class CupUiState(
    val cup: ClanCupArgs?,
    val promoted: List<ClanCupArgs>?,
    val cups: List<ClanCupArgs>,
    val banners: List<TopCupsBanner>?,
)
