// The champions league's pieces that its fetch (CclFetchAction) and its screen's Hilt base name here: the special cup's image storage, the cup made from a special cup, and the loaded league.
package unnamed

import com.bravito.setting.repository.SettingRepository
import net.obvario.clupy.model.Assets
import net.obvario.clupy.model.ClubModel
import net.obvario.clupy.model.Prize

/**
 * The images the app's settings name by key (AppSettings.images), such as the champions league's
 * background ("clupy_champions_league", and "clupy_champions_league_d" for the dark theme).
 */
class RemoteImageStorage(private val settings: SettingRepository) {
    /** The image url under [key], or null when the settings hold none. */
    suspend fun getConfigString(key: String): String? = settings.settings?.images?.get(key)
}

/**
 * A special cup as a cup: its prizes for the champion and the winner, its clubs, how many clubs
 * it takes and its chart ([cupNodes]); [teamPosition] has no place in the cup.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ClanCupArgs(
    id: Int,
    title: String,
    image: IconFactory,
    champion: Assets,
    winner: Assets,
    members: List<ClubModel>,
    teamsCount: Int,
    teamPosition: Int,
    cupNodes: List<ChartNode>,
) = ClanCupArgs(
    id.toLong(), title, image, champion, winner, null, emptyList<Any>(), teamsCount, members.size, cupNodes,
    false, false, false, 0, 0, null, members, null, null, null, 0x20 or 0x8000,
)

/** A loaded champions league: its description, last season's winners, its prizes and its cup. */
data class CclDetails(
    val name: String,
    val description: CupDescription,
    val winners: WinnersSection?,
    val prizes: PrizesSection,
    val cup: ClanCupArgs,
)

data class CupDescription(val name: String, val description: List<String>)

data class WinnersSection(val title: String, val clubs: List<ClubModel>)

data class PrizesSection(val title: String, val prizes: List<Prize>)
