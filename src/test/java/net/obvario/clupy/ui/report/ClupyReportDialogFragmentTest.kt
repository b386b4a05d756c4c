package net.obvario.clupy.ui.report

import android.widget.LinearLayout
import android.widget.TextView
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.HostDriver
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.ui.SocialScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J41: the report dialog from its route lists the reasons and sends the chosen one; the server refuses a repeat. */
@RunWith(RobolectricTestRunner::class)
class ClupyReportDialogFragmentTest {
    /** What the test launched ends with it. */
    @After
    fun finishHost() = HostDriver.finish()

    @Test
    fun reportsAClubOnceAndShowsTheServersRefusalOfARepeat() {
        val activity = SocialScreens.start()
        val other = runBlocking { SocialScreens.api().getTopClubs().data!!.first { it!!.id != SocialScreens.clubId() }!!.id }

        val dialog = SocialScreens.open<ClupyReportDialogFragment>(activity, "report/1/$other")
        val rows: LinearLayout = dialog.requireView().findViewById(R.id.linerLayout)!!
        val titles = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.titleTextView)!!.text.toString() }
        assertEquals(activity.getString(R.string.report_option_name), titles.first())

        rows.getChildAt(0).performClick()
        SocialScreens.waitUntil { SocialScreens.lastToast() != null }
        assertEquals(activity.getString(R.string.club_report_successMessage), SocialScreens.lastToast())

        rows.getChildAt(0).performClick()
        SocialScreens.waitUntil { SocialScreens.lastToast() != activity.getString(R.string.club_report_successMessage) }
        assertEquals("already reported", SocialScreens.lastToast())
    }

    @Test
    fun aChatMessageIsReportedForItsNameOrItsText() {
        val activity = SocialScreens.start()
        val dialog = SocialScreens.open<ClupyReportDialogFragment>(activity, "report/3/7")
        val rows: LinearLayout = dialog.requireView().findViewById(R.id.linerLayout)!!
        assertEquals(
            listOf(activity.getString(R.string.report_option_name), activity.getString(R.string.report_option_chat)),
            (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.titleTextView)!!.text.toString() })
    }
}
