package unnamed

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.bravito.network.ResultState
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.GameSession
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The cup detail through CupDetailViewModel against the game-server stand-in: a cup found in
 * the search is loaded by its id; an id the server does not know is shown as its error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CupDetailViewModelTest {
    private lateinit var session: GameSession
    private val api get() = session.api
    private val myClub get() = session.myClub

    @Before
    fun setUp() {
        session = GameSession()
    }

    private fun awaitDone(vm: CupDetailViewModel) = session.await(vm.result) { it.status != ResultState.Progress }

    @Test
    fun aCupIsLoadedByItsId() {
        val cup = runBlocking { api.cups(null, 0, null).data!!.first()!! }
        val vm = CupDetailViewModel(api, SavedStateHandle(mapOf("cup_id" to cup.id)), myClub)
        vm.fetch()
        awaitDone(vm)
        assertEquals(ResultState.Success, vm.result.value!!.status)
        assertEquals(cup.id, vm.result.value!!.data!!.id)
    }

    @Test
    fun anUnknownCupShowsTheServersError() {
        val vm = CupDetailViewModel(api, SavedStateHandle(mapOf("cup_id" to 987654L)), myClub)
        vm.fetch()
        awaitDone(vm)
        assertEquals(ResultState.Error, vm.result.value!!.status)
    }
}
