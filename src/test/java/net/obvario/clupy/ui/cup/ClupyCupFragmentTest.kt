package net.obvario.clupy.ui.cup

import android.content.DialogInterface
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.NavHostFragment
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.HostDriver
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.ui.SocialScreens
import net.obvario.clupy.ui.cup.mycup.ClupyMyCupFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.BaseApplication
import unnamed.ClanCupArgs

/** J31: the cups tab (the home's) shows the club's cup; the club leaves it after confirming, and searches cups without one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ClupyCupFragmentTest {
    /** What the test launched ends with it. */
    @After
    fun finishHost() = HostDriver.finish()

    /**
     * Starts the app (server stand-in, a signed-in club, the host) and shows the cups tab in the
     * host's navigation, as the home screen's tabs are.
     */
    private fun openCups(setUp: () -> Unit = {}): ClupyMyCupFragment {
        val activity = SocialScreens.start()
        setUp()
        val navHost = HostDriver.host(activity).childFragmentManager.findFragmentById(R.id.clupyNavHost) as NavHostFragment
        val tab = ClupyCupFragment()
        navHost.childFragmentManager.beginTransaction().add(navHost.requireView().id, tab).commitNow()
        var myCup: ClupyMyCupFragment? = null
        assertTrue(HostDriver.waitUntil {
            myCup = tab.childFragmentManager.fragments.firstOrNull { it is ClupyMyCupFragment } as ClupyMyCupFragment?
            myCup?.isResumed == true
        })
        return myCup!!
    }

    private fun rowTypes(screen: ClupyMyCupFragment) = screen.cupAdapter.currentList.map { it.type }

    private fun rowView(screen: ClupyMyCupFragment, type: Int): android.view.View {
        val list: RecyclerView = screen.cupList
        val position = rowTypes(screen).indexOf(type)
        list.scrollToPosition(position)
        HostDriver.waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun leavesTheClubsCupAfterConfirming() {
        val screen = openCups { runBlocking { SocialScreens.api().createCup(SocialScreens.clubId(), "Weekday Cup", 0, null) } }
        val api = SocialScreens.api()
        // The joined cup, ending with the row that leaves it.
        assertTrue(HostDriver.waitUntil { 6 in rowTypes(screen) })
        assertTrue(1 in rowTypes(screen))

        rowView(screen, 6).findViewById<android.view.View>(R.id.btnHistory)!!.performClick()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // Left: the server has no cup for the club, and the screen offers to make or find one.
        assertTrue(HostDriver.waitUntil { 7 in rowTypes(screen) })
        assertNull(runBlocking { api.getClubCups(SocialScreens.clubId()).data })
    }

    @Test
    fun searchesJoinableCupsByName() {
        val screen = openCups()
        assertTrue(HostDriver.waitUntil { 8 in rowTypes(screen) })

        val search = rowView(screen, 8)
        search.findViewById<EditText>(R.id.searchEditText)!!.setText("")
        search.findViewById<android.view.View>(R.id.btnSearch)!!.performClick()

        assertTrue(HostDriver.waitUntil { 9 in rowTypes(screen) })
    }

    @Test
    fun promotesTheClubsCupOnceConfirmedAndThenOnlySaysItIsPromoted() {
        val screen = openCups { runBlocking { SocialScreens.api().createCup(SocialScreens.clubId(), "Weekday Cup", 0, null) } }
        assertTrue(HostDriver.waitUntil { 1 in rowTypes(screen) })
        val gems = runBlocking { SocialScreens.api().getClub(SocialScreens.clubId()).data!!.detail.balance!!.gems }

        // Not promoted yet: the price is asked to be confirmed, and confirming pays it.
        rowView(screen, 1).findViewById<android.view.View>(R.id.details)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(HostDriver.waitUntil {
            (screen.cupAdapter.currentList.firstOrNull { it.type == 1 }?.bean as ClanCupArgs?)?.promotion?.isPromoted == true
        })
        assertEquals(gems - 10, runBlocking { SocialScreens.api().getClub(SocialScreens.clubId()).data!!.detail.balance!!.gems })

        // Promoted: a tap only says so.
        val dialogs = ShadowDialog.getShownDialogs().size
        rowView(screen, 1).findViewById<android.view.View>(R.id.details)!!.performClick()
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
        assertEquals(screen.getString(2132017429), ShadowToast.getLatestToast().view!!.findViewById<android.widget.TextView>(R.id.toast_textView)!!.text.toString())
    }
}
