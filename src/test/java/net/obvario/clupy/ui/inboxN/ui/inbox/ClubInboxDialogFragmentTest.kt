package net.obvario.clupy.ui.inboxN.ui.inbox

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.HostDriver
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.dto.SendFriendlyMatchRequestDto
import net.obvario.clupy.ui.SocialScreens
import net.obvario.clupy.ui.inboxN.ui.tab.ClubInboxTabFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J40: the club inbox from its route: its tabs, and the friendly tab's page listing the club's request. */
@RunWith(RobolectricTestRunner::class)
class ClubInboxDialogFragmentTest {
    /** What the test launched ends with it. */
    @After
    fun finishHost() = HostDriver.finish()

    @Test
    fun showsTheTabsAndTheSentFriendlyRequest() {
        val activity = SocialScreens.start()
        val api = SocialScreens.api()
        val other = runBlocking { api.getTopClubs().data!!.first { it!!.id != SocialScreens.clubId() }!!.id }
        runBlocking { api.sendFriendlyRequest(SocialScreens.clubId(), SendFriendlyMatchRequestDto(other, 0)) }

        val dialog = SocialScreens.open<ClubInboxDialogFragment>(activity, "inboxN")
        val tabs = dialog.requireView().findViewById<TabLayout>(R.id.tabLayout)!!
        SocialScreens.waitUntil { tabs.tabCount == 2 }
        assertEquals(listOf("Friendly", "Transfers"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(0, dialog.requireView().findViewById<ViewPager2>(R.id.viewPager)!!.currentItem)

        // The friendly tab's page lists the request; the club asked for answers at once (it accepts).
        var page: ClubInboxTabFragment? = null
        SocialScreens.waitUntil {
            page = dialog.childFragmentManager.fragments.filterIsInstance<ClubInboxTabFragment>().firstOrNull { it.isResumed }
            val list = page?.view?.findViewById<View>(R.id.compoundRecyclerView)?.let { (it as com.jalvaren.obvario.widgets.CompoundRecyclerView).recyclerView }
            list != null && list.childCount > 0
        }
        val row = (page!!.requireView().findViewById<View>(R.id.compoundRecyclerView) as com.jalvaren.obvario.widgets.CompoundRecyclerView).recyclerView.getChildAt(0)
        assertEquals("Friendly match request", row.findViewById<TextView>(R.id.titleTextView)!!.text.toString())
        assertEquals(activity.getString(R.string.inbox_status_accepted), row.findViewById<TextView>(R.id.statusTextView)!!.text.toString())
        assertTrue(row.findViewById<View>(R.id.cancelButton)!!.visibility != View.VISIBLE)
    }

    /** The first row of the shown tab page's list, or null before it has one. */
    private fun firstRow(dialog: ClubInboxDialogFragment): View? {
        val page = dialog.childFragmentManager.fragments.filterIsInstance<ClubInboxTabFragment>().firstOrNull { it.isResumed }
        return (page?.view?.findViewById<View>(R.id.compoundRecyclerView) as? com.jalvaren.obvario.widgets.CompoundRecyclerView)?.recyclerView?.getChildAt(0)
    }

    private fun status(row: View?) = row?.findViewById<TextView>(R.id.statusTextView)?.text?.toString()

    @Test
    fun acceptsAnotherClubsFriendlyRequestFromItsRow() {
        val activity = SocialScreens.start()
        SocialScreens.anotherClubAsksForAFriendly()

        val dialog = SocialScreens.open<ClubInboxDialogFragment>(activity, "inboxN")
        SocialScreens.waitUntil { firstRow(dialog) != null }
        val row = firstRow(dialog)!!
        assertEquals(activity.getString(R.string.inbox_status_pending), status(row))
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.confirmButton)!!.visibility)

        row.findViewById<View>(R.id.confirmButton)!!.performClick()
        SocialScreens.waitUntil { status(firstRow(dialog)) == activity.getString(R.string.inbox_status_accepted) }
        assertEquals(View.GONE, firstRow(dialog)!!.findViewById<View>(R.id.confirmButton)!!.visibility)
        assertEquals(View.VISIBLE, firstRow(dialog)!!.findViewById<View>(R.id.seeMatchButton)!!.visibility)
    }
}
