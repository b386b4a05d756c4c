/*
 * Drives ClupyMyCupViewModel with a fresh GameSession's api and club for each test, since both
 * fields are set up when JUnit makes a new test instance. Each action's outcome is read by waiting
 * on one of the view model's streams (result, updates or event) until its status leaves Progress,
 * then checking viewModel.state.
 */
package net.obvario.clupy.ui.cup.mycup

import android.app.Application
import com.bravito.network.ResultState
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.GameSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ClubEffectState

/** My cups: the joined and promoted cups, search, leave, promote. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClupyMyCupViewModelTest {
    private val session = GameSession()
    private val viewModel = ClupyMyCupViewModel(session.api, session.myClub)

    /**
     * Starts a load and blocks until result settles. The cast is needed because the stream's
     * values are typed loosely.
     */
    private fun loaded(): ClubEffectState<*> {
        viewModel.load()
        return session.await(viewModel.result) { (it as ClubEffectState<*>).status != ResultState.Progress } as ClubEffectState<*>
    }

    @Test
    fun aJoinedCupShowsAndLeavingItClearsIt() {
        assertEquals(ResultState.Success, loaded().status)
        assertNull(viewModel.state.cup)
        val weekend = viewModel.state.promoted!!.first { it.name == "Weekend Cup" }

        // The club joins through the api, not the view model, so only the next loaded() can show
        // the cup.
        runBlocking { session.api.joinCup(session.clubId, weekend.id, null) }
        assertEquals(ResultState.Success, loaded().status)
        assertEquals(weekend.id, viewModel.state.cup!!.id)

        // A leave reports on updates rather than result, so that is the stream awaited here.
        viewModel.leave()
        val left = session.await(viewModel.updates) { it.status != ResultState.Progress }
        assertEquals(ResultState.Success, left.status)
        assertNull(viewModel.state.cup)
    }

    @Test
    fun searchFindsCupsByName() {
        // The lowercase query still finds "Weekend Cup", so the match ignores case.
        viewModel.searchCups("weekend", true)
        val state = session.await(viewModel.result) { (it as ClubEffectState<*>).status != ResultState.Progress } as ClubEffectState<*>
        assertEquals(ResultState.Success, state.status)
        assertEquals(listOf("Weekend Cup"), viewModel.state.cups.map { it.name })
    }

    @Test
    fun onlyTheCupsCreatorPromotesIt() {
        loaded()
        val weekend = viewModel.state.promoted!!.first { it.name == "Weekend Cup" }

        // A promote answers on event. The club is refused, and its message is set, while the
        // promoted list is left intact.
        viewModel.promoteCup(weekend)
        val state = session.await(viewModel.event) { (it as ClubEffectState<*>).status != ResultState.Progress } as ClubEffectState<*>
        assertEquals(ResultState.Error, state.status)
        assertNotNull(state.message)
        assertTrue(viewModel.state.promoted!!.isNotEmpty())
    }
}
