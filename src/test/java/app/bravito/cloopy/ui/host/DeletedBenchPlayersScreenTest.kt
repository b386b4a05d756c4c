package app.bravito.cloopy.ui.host

import android.widget.TextView
import androidx.core.os.bundleOf
import app.bravito.cloopy.R
import gameserver.GameServer
import net.obvario.clupy.ui.lineup.ClubDeletedBenchPlayersDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J11's deleted-bench notice from the start: "lineup.deleted_bench_players" tells how many left the bench, and closes. */
@RunWith(RobolectricTestRunner::class)
class DeletedBenchPlayersScreenTest {
    /** What the test launched ends with it. */
    @After
    fun finishHost() = HostDriver.finish()

    @Before
    fun setUp() {
        HostDriver.startServer()
        GameServer.world().maintenance = false
    }

    private fun dialog(activity: CloopyHostActivity) =
        HostDriver.host(activity).childFragmentManager.findFragmentById(R.id.clupyNavHost)!!.childFragmentManager.fragments
            .filterIsInstance<ClubDeletedBenchPlayersDialogFragment>().firstOrNull()?.takeIf { it.view != null }

    @Test
    fun showsTheRemovedCountAndClosesOnItsButton() {
        HostDriver.signIn()
        val activity = HostDriver.launch(null)
        assertTrue(HostDriver.waitUntil { HostDriver.route(activity) == "home" })
        val nav = HostDriver.host(activity).navController
        nav.navigate(nav.graph.findNode("lineup.deleted_bench_players")!!.id, bundleOf(ClubDeletedBenchPlayersDialogFragment.KEY_DELETED_COUNT to 3))
        assertTrue(HostDriver.waitUntil { dialog(activity) != null })

        val view = dialog(activity)!!.requireView()
        assertEquals(activity.getString(R.string.club_deleted_bench_players_description, 3), view.findViewById<TextView>(R.id.textDescription)!!.text.toString())
        view.findViewById<android.view.View>(R.id.btnAction)!!.performClick()
        assertTrue(HostDriver.waitUntil { HostDriver.route(activity) == "home" })
    }
}
