package net.obvario.clupy.ui.management.coach

import android.app.Application
import com.bravito.network.ResultState
import net.obvario.clupy.GameSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.BundleListener
import unnamed.ComponentWrapper

/** J14: hiring a coach through CoachViewModel; the hired coach becomes the club's current one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoachViewModelTest {
    private val session = GameSession()

    private fun viewModel() = CoachViewModel(session.api, session.myClub, ComponentWrapper(BundleListener { _, _ -> }))

    @Test
    fun hireACoach() {
        val first = viewModel()
        val coaches = session.await(first.state) { it.status != ResultState.Progress }.data!!
        assertNull(coaches.currentCoach)
        val coach = coaches.availableCoaches.first()

        first.purchaseCoach(coach)
        assertEquals(ResultState.Success, session.await(first.event) { it.status != ResultState.Progress }.status)

        val again = viewModel()
        assertEquals(coach.id, session.await(again.state) { it.status != ResultState.Progress }.data!!.currentCoach!!.id)
    }
}
