package net.obvario.clupy.ui.inboxN.ui.inbox

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.CloopyHostActivity
import app.bravito.cloopy.ui.host.HostDriver
import com.jalvaren.obvario.widgets.CompoundRecyclerView
import gameserver.GameServer
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.dto.SendFriendlyMatchRequestDto
import net.obvario.clupy.ui.SocialScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * My club's inbox button opens the club inbox: its tabs, the friendly tab first with the
 * club's own request (the asked club, which nobody plays, accepted at once); another club's
 * request is accepted from its row, or refused by the server when the club can't pay its fee; a
 * request the club cancels leaves the inbox; a pull on the list loads it again, after one that failed.
 */
@RunWith(RobolectricTestRunner::class)
class ClubInboxDialogFragmentTest {
    /** What the test launched ends with it. */
    @After
    fun finishHost() = HostDriver.finish()

    /** The app at home after [meanwhile], then my club's inbox button. */
    private fun openInbox(meanwhile: () -> Unit): CloopyHostActivity {
        val activity = SocialScreens.home(meanwhile)
        HostDriver.tapId(R.id.inboxImageButton)
        SocialScreens.waitUntil { HostDriver.viewWithId<View>(R.id.statusTextView) != null }
        return activity
    }

    @Test
    fun showsTheTabsAndTheSentFriendlyRequest() {
        // The club has asked a club nobody plays for a friendly match.
        val activity = openInbox {
            val api = SocialScreens.api()
            val other = runBlocking { api.getTopClubs().data!!.first { it!!.id != SocialScreens.clubId() }!!.id }
            runBlocking { api.sendFriendlyRequest(SocialScreens.clubId(), SendFriendlyMatchRequestDto(other, 0)) }
        }
        assertNotNull(HostDriver.viewWithText("Friendly"))
        assertNotNull(HostDriver.viewWithText("Transfers"))
        assertNotNull(HostDriver.viewWithText("Friendly match request"))
        assertNotNull(HostDriver.viewWithText(activity.getString(R.string.inbox_status_accepted)))
        assertNull(HostDriver.viewWithId(R.id.cancelButton))
    }

    @Test
    fun aCancelledRequestLeavesTheInbox() {
        // Another player's club has asked the club for a match, and the club has asked it back.
        val activity = openInbox {
            val other = SocialScreens.anotherClubAsksForAFriendly()
            runBlocking { SocialScreens.api().sendFriendlyRequest(SocialScreens.clubId(), SendFriendlyMatchRequestDto(other, 0)) }
        }
        HostDriver.tapId(R.id.cancelButton)
        SocialScreens.waitUntil { GameServer.world().club(SocialScreens.clubId()).inbox.size == 1 }

        // Opened again, the inbox lists the other club's request alone.
        HostDriver.back(activity)
        HostDriver.tapId(R.id.inboxImageButton)
        SocialScreens.waitUntil { HostDriver.viewWithText("Friendly match") != null }
        assertNull(HostDriver.viewWithText("Friendly match request"))
    }

    @Test
    fun acceptsAnotherClubsFriendlyRequestFromItsRow() {
        val activity = openInbox { SocialScreens.anotherClubAsksForAFriendly() }
        assertNotNull(HostDriver.viewWithText(activity.getString(R.string.inbox_status_pending)))

        HostDriver.tapId(R.id.confirmButton)
        SocialScreens.waitUntil { HostDriver.viewWithText(activity.getString(R.string.inbox_status_accepted)) != null }
        assertNull(HostDriver.viewWithId(R.id.confirmButton))
        assertNotNull(HostDriver.viewWithId(R.id.seeMatchButton))
        assertEquals(1, GameServer.world().club(SocialScreens.clubId()).inbox.single().status)
    }

    @Test
    fun aRequestTheClubCantPayForShowsTheServersRefusal() {
        val activity = openInbox {
            SocialScreens.anotherClubAsksForAFriendly()
            GameServer.world().club(SocialScreens.clubId()).coins = 0
        }

        HostDriver.tapId(R.id.confirmButton)
        SocialScreens.waitUntil { HostDriver.viewWithText("not enough coins") != null }
        assertNotNull(HostDriver.viewWithText(activity.getString(R.string.inbox_status_pending)))
        assertEquals(0, GameServer.world().club(SocialScreens.clubId()).inbox.single().status)
    }

    @Test
    fun aPullAfterAFailedLoadLoadsTheListAgain() {
        openInbox { SocialScreens.anotherClubAsksForAFriendly() }
        val list = HostDriver.viewWithId<CompoundRecyclerView>(R.id.compoundRecyclerView)!!
        val refresh = list.findViewById<SwipeRefreshLayout>(R.id.internal_swipe_refresh)!!
        SocialScreens.waitUntil { list.recyclerView.adapter!!.itemCount == 1 }

        // The server finds no club for a while: a pull on the list fails, and its spinner stops.
        val club = GameServer.world().club(SocialScreens.clubId())
        club.deleted = true
        pull(refresh)
        SocialScreens.waitUntil { !refresh.isRefreshing }
        assertEquals(1, list.recyclerView.adapter!!.itemCount)

        // Back again, with a second club's request meanwhile: the next pull loads the list.
        club.deleted = false
        SocialScreens.anotherClubAsksForAFriendly()
        pull(refresh)
        SocialScreens.waitUntil { list.recyclerView.adapter!!.itemCount == 2 }
        assertEquals(false, refresh.isRefreshing)
    }

    /** Pulls [refresh]'s list down from its top, as a user's swipe does. */
    private fun pull(refresh: SwipeRefreshLayout) {
        val time = SystemClock.uptimeMillis()
        val x = refresh.width / 2f
        refresh.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 10f, 0))
        for (y in 60..1260 step 100) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, x, y.toFloat(), 0))
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, 1260f, 0))
        // The spinner's animation hands the pull to the list's refresh listener when a frame that
        // draws it ends it; Robolectric's windows draw none, so it is ended here as that frame does.
        assertTrue(refresh.isRefreshing)
        val spinner = (0 until refresh.childCount).map { refresh.getChildAt(it) }.single { it is ImageView }
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
    }
}
