package net.obvario.clupy.ui.cup

import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.CloopyHostActivity
import app.bravito.cloopy.ui.host.HostDriver
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.ui.SocialScreens
import net.obvario.clupy.ui.cup.detail.CupDetailDialogFragment
import net.obvario.clupy.ui.cup.mycup.ClupyMyCupFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.BaseApplication

/** J31: a cup found from the cups tab opens its detail, where the club joins it; a refused join shows the server's reason. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class CupDetailDialogFragmentTest {
    private lateinit var activity: CloopyHostActivity

    /** The cups tab (as the home shows it) with the cups found by [name]; taps the first and returns its detail. */
    private fun openFoundCup(name: String): View {
        activity = SocialScreens.start()
        val navHost = HostDriver.host(activity).childFragmentManager.findFragmentById(R.id.clupyNavHost) as NavHostFragment
        val tab = ClupyCupFragment()
        navHost.childFragmentManager.beginTransaction().add(navHost.requireView().id, tab).commitNow()
        var screen: ClupyMyCupFragment? = null
        SocialScreens.waitUntil {
            screen = tab.childFragmentManager.fragments.firstOrNull { it is ClupyMyCupFragment } as ClupyMyCupFragment?
            screen?.cupAdapter?.currentList.orEmpty().any { it.type == 8 }
        }
        val myCup = screen!!
        val search = rowView(myCup, 8)
        search.findViewById<EditText>(R.id.searchEditText)!!.setText(name)
        search.findViewById<View>(R.id.btnSearch)!!.performClick()
        SocialScreens.waitUntil { myCup.cupAdapter.currentList.any { it.type == 9 } }

        rowView(myCup, 9).performClick()
        val detail = SocialScreens.open<CupDetailDialogFragment>(activity, null).requireView()
        SocialScreens.waitUntil { detail.findViewById<View>(R.id.submitButton)!!.isShown }
        return detail
    }

    private fun rowView(screen: ClupyMyCupFragment, type: Int): View {
        val list: RecyclerView = screen.cupList
        val position = screen.cupAdapter.currentList.indexOfFirst { it.type == type }
        list.scrollToPosition(position)
        SocialScreens.waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun clubCup() = runBlocking { SocialScreens.api().getClubCups(SocialScreens.clubId()).data }

    @Test
    fun joinsAFoundCupFromItsDetail() {
        val detail = openFoundCup("Weekend")

        detail.findViewById<View>(R.id.submitButton)!!.performClick()

        SocialScreens.waitUntil { clubCup() != null }
        assertEquals("Weekend Cup", clubCup()!!.name)
        // Joined: the dialog closes.
        SocialScreens.waitUntil { HostDriver.route(activity) != "cup/{cup_id}" }
    }

    @Test
    fun aWrongPasswordIsRefusedWithTheServersReason() {
        val detail = openFoundCup("Friends")

        detail.findViewById<EditText>(R.id.messageInput)!!.setText("0000")
        detail.findViewById<View>(R.id.submitButton)!!.performClick()

        SocialScreens.waitUntil { SocialScreens.lastToast() == "wrong password" }
        assertNull(clubCup())
    }
}
