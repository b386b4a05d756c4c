package unnamed

import android.text.Spanned
import net.obvario.clupy.model.Clan

/** What the my-clan tab shows: the club's clan ([ClanLoaded]) or no clan ([ClanEmpty]). */
sealed interface ClanState

/** The club's clan, as last loaded. */
data class ClanLoaded(@JvmField val clan: Clan?) : ClanState

/** The club belongs to no clan. */
object ClanEmpty : ClanState

/**
 * The clans screen: the top, active and promoted clans, the last search's clans, the search
 * limits and the hints shown over the list.
 */
data class ClanUiState(
    val topClans: List<Clan>,
    val activeClans: List<Clan>,
    val promotionClans: List<Clan>?,
    val clans: List<Clan>?,
    val searchConfig: ClanSearchConfig,
    val hints: List<Spanned>,
)
