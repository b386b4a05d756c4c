package net.obvario.clupy.ui.mission.presentation

import android.app.Application
import com.bravito.network.ResultState
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.GameSession
import net.obvario.clupy.dto.ClupyAppSettings
import net.obvario.clupy.model.MissionStatus
import net.obvario.clupy.model.StandardMission
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ClanSettingsView
import unnamed.ShopListItem
import unnamed.StandardMissionTab
import unnamed.TitledItem

/**
 * J42: the missions load by tab, the first tab selected with its season row, section and
 * missions; a done mission is redeemed for its reward; another tab can be selected.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MissionsViewModelTest {
    private val session = GameSession()

    private fun viewModel() = MissionsViewModel(session.api, ClanSettingsView(ClupyAppSettings(null, null), null), session.myClub)

    private fun rows(viewModel: MissionsViewModel): List<ShopListItem> =
        session.await(viewModel.seasonRewards) { (it as unnamed.ClubEffectState<*>).status == ResultState.Success }
            .let { (it as unnamed.ClubEffectState<*>).data as List<*> }.map { it as ShopListItem }

    @Test
    fun theMissionsLoadByTab() {
        val viewModel = viewModel()
        val rows = rows(viewModel)
        @Suppress("UNCHECKED_CAST")
        val tabs = viewModel.missions.value as List<TitledItem>
        assertEquals(listOf("Daily", "Weekly"), tabs.map { it.title })
        assertEquals("Daily", viewModel.selectedId)
        assertEquals(listOf(1, 2, 3, 3, 3), rows.map { it.type })
        assertEquals("Train a player", (rows[2].bean as StandardMission).title)

        viewModel.fetchSeasonRewards(tabs[1])
        assertEquals("Weekly", viewModel.selectedId)
        assertEquals(2, rows(viewModel).count { it.type == 3 })
    }

    @Test
    fun aDoneMissionIsRedeemed() {
        val target = runBlocking { session.api.getTopClubs().data!!.first()!!.id }
        runBlocking { session.api.follow(session.clubId, target) }
        val viewModel = viewModel()
        val weekly = rows(viewModel).let { (viewModel.missions.value as List<*>)[1] as StandardMissionTab }
        viewModel.fetchSeasonRewards(weekly)
        val follow = rows(viewModel).map { it.bean }.filterIsInstance<StandardMission>().first { it.title == "Follow a club" }
        assertEquals(MissionStatus.CLAIMABLE, follow.status)
        val coins = runBlocking { session.api.getClub(session.clubId).data!!.detail.balance!!.coins }

        viewModel.handleMissionStatus(MissionStatus.CLAIMABLE, follow.id.toString(), follow.id, MissionType.STANDARD)
        val redeemed = session.await(viewModel.seasonRewards) { state ->
            ((state as unnamed.ClubEffectState<*>).data as? List<*>)?.map { (it as ShopListItem).bean }
                ?.filterIsInstance<StandardMission>()?.any { it.title == "Follow a club" && it.status == MissionStatus.CLAIMED } == true
        }
        assertEquals(ResultState.Success, (redeemed as unnamed.ClubEffectState<*>).status)
        assertEquals(coins + 100, runBlocking { session.api.getClub(session.clubId).data!!.detail.balance!!.coins })
    }
}
