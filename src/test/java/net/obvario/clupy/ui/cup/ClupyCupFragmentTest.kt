package net.obvario.clupy.ui.cup

import android.content.DialogInterface
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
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
import unnamed.BaseApplication
import unnamed.ClanCupArgs

/** Home's cups tab shows the club's cup; the club leaves it after confirming, promotes it, and searches cups without one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ClupyCupFragmentTest {
    /** What the test launched ends with it. */
    @After
    fun finishHost() = HostDriver.finish()

    /** Home's cups tab, the club in a cup of its own if [withCup]. */
    private fun openCups(withCup: Boolean): ClupyMyCupFragment {
        val activity = SocialScreens.home {
            if (withCup) runBlocking { SocialScreens.api().createCup(SocialScreens.clubId(), "Weekday Cup", 0, null) }
        }
        return SocialScreens.cupsTab(activity)
    }

    private fun confirm() = HostDriver.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))

    private fun gems() = runBlocking { SocialScreens.api().getClub(SocialScreens.clubId()).data!!.detail.balance!!.gems }

    @Test
    fun leavesTheClubsCupAfterConfirming() {
        val screen = openCups(withCup = true)
        // The joined cup, ending with the row that leaves it.
        assertTrue(SocialScreens.texts(SocialScreens.cupRow(screen, 1)).contains("Weekday Cup"))

        HostDriver.tap(SocialScreens.cupRow(screen, 6).findViewById(R.id.btnHistory)!!)
        assertEquals(screen.getString(R.string.cup_leave_message),
            (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString())
        confirm()

        // Left: the server has no cup for the club, and the screen offers to make or find one.
        SocialScreens.cupRow(screen, 7)
        assertNull(runBlocking { SocialScreens.api().getClubCups(SocialScreens.clubId()).data })
    }

    @Test
    fun searchesJoinableCupsByName() {
        val screen = openCups(withCup = false)

        val search = SocialScreens.cupRow(screen, 8)
        search.findViewById<EditText>(R.id.searchEditText)!!.setText("")
        HostDriver.tap(search.findViewById(R.id.btnSearch)!!)

        SocialScreens.cupRow(screen, 9)
    }

    @Test
    fun promotesTheClubsCupForADayOnceConfirmedAndThenOnlySaysItIsPromoted() {
        val screen = openCups(withCup = true)
        val gems = gems()

        // Not promoted yet: the price and the day it lasts are asked to be confirmed, and confirming pays it.
        HostDriver.tap(SocialScreens.cupRow(screen, 1).findViewById(R.id.details)!!)
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(ask.findViewById<TextView>(android.R.id.message)!!.text.contains("1 day"))
        confirm()
        SocialScreens.waitUntil {
            (screen.cupAdapter.currentList.firstOrNull { it.type == 1 }?.bean as ClanCupArgs?)?.promotion?.isPromoted == true
        }
        assertEquals(gems - 10, gems())

        // Promoted: a tap only says so.
        val dialogs = ShadowDialog.getShownDialogs().size
        HostDriver.tap(SocialScreens.cupRow(screen, 1).findViewById(R.id.details)!!)
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
        assertEquals(screen.getString(2132017429), SocialScreens.lastToast())
    }
}
