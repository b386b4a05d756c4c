package unnamed

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.bravito.network.ResultState
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.GameSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J30: a clan cup's detail, then cancelling it, through ClanCupDetailViewModel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClanCupDetailViewModelTest {
    private val session = GameSession()

    @Test
    fun openACupThenCancelIt() {
        val (clanId, cupId) = runBlocking {
            val clan = session.api.createClan("Cup Openers", session.clubId).data!!.detail
            session.api.createClanCup(clan.id, session.clubId, clan.id, 8, 0, "Open Cup", listOf(session.clubId))
            clan.id to session.api.getClanCups(clan.id).data!!.single().id
        }
        val viewModel = ClanCupDetailViewModel(session.api, SavedStateHandle(mapOf("clan_id" to clanId, "cup_id" to cupId)), session.myClub)

        viewModel.fetch()
        val cup = session.await(viewModel.state) { it.status != ResultState.Progress }
        assertEquals(ResultState.Success, cup.status)
        assertTrue(cup.data!!.name.endsWith("Open Cup"))

        viewModel.cancel()
        assertEquals(ResultState.Success, session.await(viewModel.cancelHolder) { it.status != ResultState.Progress }.status)
        assertTrue(runBlocking { session.api.getClanCups(clanId).data!!.isEmpty() })
    }
}
