/*
 * Exercises ClanDetailViewModel and ClupyClanViewModel against one GameSession, so a join made
 * through the first is what the second and session.myClub report afterwards. The open clan is
 * found by name among the API's top clans when the test class is constructed, and the detail view
 * model is built from its id.
 */
package net.obvario.clupy.ui.clan.detail

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import com.bravito.network.ResultState
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.GameSession
import net.obvario.clupy.dto.ClupyAppSettings
import net.obvario.clupy.ui.clan.ClupyClanViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ClanLoaded
import unnamed.ClanSettingsView
import unnamed.ClubEffectState
import unnamed.DefaultAppEnvironment

/** Clan detail and joining, then the my-clan tab loading the joined clan. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClanDetailViewModelTest {
    private val session = GameSession()
    /**
     * first throws if no top clan has that name, which fails the setup before any test runs.
     */
    private val openClan = runBlocking { session.api.getTopClans().data!!.tops!!.first { it.name == "Golden Eagles" } }
    private val viewModel = ClanDetailViewModel(session.api, SavedStateHandle(mapOf("clan_id" to openClan.id)), session.myClub)

    /**
     * Blocks until the LiveData holds a state whose status is not Progress, then returns that
     * state.
     */
    private fun <T> finished(live: LiveData<ClubEffectState<T>>) = session.await(live) { it.status != ResultState.Progress }

    @Test
    fun joinAnOpenClanAndSeeItOnTheMyClanTab() {
        val loaded = finished(viewModel.clanLiveData)
        assertEquals("Golden Eagles", loaded.data!!.name)

        // The join's outcome arrives on joinLiveData, not on the clan's LiveData.
        viewModel.askJoinClan("hello")
        assertEquals(ResultState.Success, finished(viewModel.joinLiveData).status)

        // A separate view model over the same API and myClub, with both settings values null,
        // loads the club's clan after the join.
        val myClan = ClupyClanViewModel(session.api, ClanSettingsView(ClupyAppSettings(null, null), DefaultAppEnvironment()), session.myClub)
        myClan.fetchMyClan()
        val tab = finished(myClan.clanStateLiveData)
        assertEquals("Golden Eagles", (tab.data as ClanLoaded).clan!!.name)
        // The join also changed the shared myClub, whose clan now has the joined clan's id.
        assertEquals(openClan.id, session.myClub.clan!!.id)
    }

    @Test
    fun aClubAlreadyInAClanCannotJoinAnother() {
        finished(viewModel.clanLiveData)
        // Founding a clan puts the club in it, so the join asked next is refused with an error
        // state.
        runBlocking { session.api.createClan("Second Home FC", session.clubId) }

        viewModel.askJoinClan("hello")
        val refused = finished(viewModel.joinLiveData)
        assertEquals(ResultState.Error, refused.status)
        assertEquals(4030, refused.code)
    }
}
