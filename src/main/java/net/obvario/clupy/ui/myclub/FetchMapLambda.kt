/*
 * Converts a club homepage DTO into MyClubState. FetchClubStateLambda applies it through
 * mapResult. It converts the club detail, builds match models relative to the active club, and
 * attaches the home banner from app settings.
 */
package net.obvario.clupy.ui.myclub

import com.jalvaren.obvario.model.toModel
import net.obvario.clupy.dto.MyClubDto
import unnamed.MyClubState
import unnamed.emptyStadium
import unnamed.toClubMatchModel
import unnamed.toClubModel

internal class FetchMapLambda(
    private val viewModel: MyClubViewModel,
) : suspend (MyClubDto) -> MyClubState {
    override suspend fun invoke(myClubDto: MyClubDto): MyClubState {
        val activeClubId = viewModel.clubManager.clubId
        val defaultStadium = emptyStadium
        // If matches or nextMatch is null, the ID is -1, so no other match is flagged unless its
        // id is also -1.
        val nextMatchId = myClubDto.matches?.nextMatch?.id ?: -1
        val club = myClubDto.detail.toClubModel()
        val nextMatch = myClubDto.matches?.nextMatch?.toClubMatchModel(activeClubId, true)
        val otherMatches = myClubDto.matches?.otherMatches?.map { it.toClubMatchModel(activeClubId, it.id == nextMatchId) }
        val clupySettings = viewModel.prefsStore.appSettings.clupySettings
        val base = MyClubState(
            club,
            myClubDto.isDailyGiftAvailable,
            nextMatch,
            otherMatches,
            null,
        )
        // A null settings object or banner yields a null model, which goes to withBanner
        // unchanged.
        val model = clupySettings?.homeBanner?.toModel()
        return MyClubState.withBanner(base, model)
    }
}
