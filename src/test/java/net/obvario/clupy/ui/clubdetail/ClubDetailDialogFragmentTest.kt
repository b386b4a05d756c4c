package net.obvario.clupy.ui.clubdetail

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.HostDriver
import com.google.android.material.button.MaterialButton
import com.jalvaren.obvario.widgets.CompoundRecyclerView
import gameserver.GameServer
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.ui.SocialScreens
import net.obvario.clupy.ui.clubdetail.overview.ClubOverviewFragment
import net.obvario.clupy.ui.clubdetail.players.PlayerListFragment
import net.obvario.clupy.ui.league.ClupyLeagueFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.BaseApplication

/**
 * A club's detail from its row in the league's table (home's leagues tab): the header, the
 * overview (info card, medals, wall) and the players' tab; the follow button on another club.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ClubDetailDialogFragmentTest {
    /** What the test launched ends with it. */
    @After
    fun finishHost() = HostDriver.finish()

    private fun anotherClub(): Int = runBlocking {
        SocialScreens.api().getTopClubs().data!!.first { it!!.id != SocialScreens.clubId() }!!.id
    }

    private inline fun <reified T : Fragment> page(dialog: ClubDetailDialogFragment): T? =
        dialog.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.view != null }

    /** The list's row of [position] once laid out. */
    private fun row(list: RecyclerView, position: Int): View? = list.findViewHolderForAdapterPosition(position)?.itemView

    private fun overviewList(dialog: ClubDetailDialogFragment): RecyclerView? =
        page<ClubOverviewFragment>(dialog)?.requireView()?.findViewById<CompoundRecyclerView>(R.id.secondaryRecycler)?.recyclerView

    @Test
    fun showsAnotherClubsOverviewAndPlayers() {
        val activity = SocialScreens.home()
        val other = anotherClub()
        val club = GameServer.world().club(other)

        val dialog = SocialScreens.clubFromLeague(activity, other)
        val view = dialog.requireView()
        SocialScreens.waitUntil { view.findViewById<TextView>(R.id.clubNameTextView)!!.text.contains(club.name) }
        // Another club can be asked for a match and reported; the own club's buttons are hidden.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.requestMatchImageButton)!!.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.changeClubButton)!!.visibility)

        // The overview: the info card first, then the wall's header.
        SocialScreens.waitUntil { overviewList(dialog)?.let { row(it, 0) } != null }
        val list = overviewList(dialog)!!
        assertTrue(row(list, 0)!!.findViewById<TextView>(R.id.rankText)!!.text.isNotEmpty())
        // The club leads the ranking: the champions league's previous champion, as its page names it.
        assertTrue(SocialScreens.texts(SocialScreens.rowWithText(list, "Champions League")).contains("×1"))
        val wallHeader = (0 until list.adapter!!.itemCount).last { list.adapter!!.getItemViewType(it) == 2 }
        list.scrollToPosition(wallHeader)
        SocialScreens.waitUntil { row(list, wallHeader) != null }
        assertEquals(activity.getString(R.string.club_wall_title), row(list, wallHeader)!!.findViewById<TextView>(R.id.titleView)!!.text.toString())
        // Only the own club writes on its wall.
        assertEquals(View.GONE, row(list, wallHeader)!!.findViewById<View>(R.id.actionButton)!!.visibility)

        // The league's tab shows the club's league table, the club in it.
        HostDriver.tapText(activity.getString(R.string.club_detail_tab_league))
        var table: RecyclerView? = null
        SocialScreens.waitUntil {
            table = page<ClupyLeagueFragment>(dialog)?.requireView()?.findViewById<CompoundRecyclerView>(R.id.compoundRecyclerView)?.recyclerView
            table != null
        }
        SocialScreens.rowWithText(table!!, club.name)

        // The players' tab shows the club's players.
        HostDriver.tapText(activity.getString(R.string.clupy_players))
        SocialScreens.waitUntil {
            page<PlayerListFragment>(dialog)?.requireView()?.findViewById<CompoundRecyclerView>(R.id.list)?.recyclerView?.let { row(it, 0) } != null
        }
        val players = page<PlayerListFragment>(dialog)!!.requireView().findViewById<CompoundRecyclerView>(R.id.list)!!.recyclerView
        assertEquals(club.playerIds.size, players.adapter!!.itemCount)
        assertTrue(row(players, 0)!!.findViewById<TextView>(R.id.name_textView)!!.text.isNotEmpty())
    }

    @Test
    fun theFollowButtonFollowsAndUnfollowsTheClub() {
        val activity = SocialScreens.home()
        val other = anotherClub()
        val dialog = SocialScreens.clubFromLeague(activity, other)
        SocialScreens.waitUntil { overviewList(dialog)?.let { row(it, 0) } != null }
        // The wall comes after the club and draws the card anew (a card drawn before a follow ends
        // keeps its first label), so the player taps once the wall shows: its posts or its empty row.
        SocialScreens.waitUntil { overviewList(dialog)!!.adapter!!.let { list -> (0 until list.itemCount).any { list.getItemViewType(it) in 4..5 } } }
        // The info card's button, as the list shows it now (a follow reloads the card).
        fun button() = SocialScreens.rowAt(overviewList(dialog)!!, 0).findViewById<MaterialButton>(R.id.followButton)!!
        assertEquals(activity.getString(R.string.follow_not_followed), button().text.toString())

        HostDriver.tap(button())
        SocialScreens.waitUntil { SocialScreens.clubId() in GameServer.world().club(other).followers }
        SocialScreens.waitUntil { button().text.toString() == activity.getString(R.string.follow_followed) }

        HostDriver.tap(button())
        SocialScreens.waitUntil { SocialScreens.clubId() !in GameServer.world().club(other).followers }
        SocialScreens.waitUntil { button().text.toString() == activity.getString(R.string.follow_not_followed) }
    }

    @Test
    fun theOwnClubHasHelpAndChangeClubAndPostsOnItsWall() {
        val activity = SocialScreens.home()
        val dialog = SocialScreens.clubFromLeague(activity, SocialScreens.clubId())
        val view = dialog.requireView()
        SocialScreens.waitUntil { view.findViewById<ViewPager>(R.id.viewPager)!!.adapter != null }
        assertEquals(View.GONE, view.findViewById<View>(R.id.requestMatchImageButton)!!.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.reportImageButton)!!.visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.help_button)!!.visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.changeClubButton)!!.visibility)

        // The wall header's action opens the post form; the sent post heads the wall.
        SocialScreens.waitUntil { overviewList(dialog)?.let { row(it, 0) } != null }
        val list = overviewList(dialog)!!
        val wallHeader = (0 until list.adapter!!.itemCount).first { list.adapter!!.getItemViewType(it) == 2 }
        list.scrollToPosition(wallHeader)
        SocialScreens.waitUntil { row(list, wallHeader) != null }
        HostDriver.tap(row(list, wallHeader)!!.findViewById<View>(R.id.actionButton)!!)
        val form = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        val fields = collectEditTexts(form.window!!.decorView as android.view.ViewGroup)
        fields[0].setText("Match day")
        fields[1].setText("Come and watch us play")
        HostDriver.tap(form.getButton(android.content.DialogInterface.BUTTON_POSITIVE))
        SocialScreens.waitUntil {
            (0 until list.adapter!!.itemCount).any { list.adapter!!.getItemViewType(it) == 4 } &&
                (0 until list.adapter!!.itemCount).first { list.adapter!!.getItemViewType(it) == 4 }.let { post ->
                    list.scrollToPosition(post)
                    row(list, post)?.findViewById<TextView>(R.id.bodyTextView)?.text?.toString() == "Come and watch us play"
                }
        }
    }

    private fun collectEditTexts(group: android.view.ViewGroup): List<android.widget.EditText> =
        (0 until group.childCount).map { group.getChildAt(it) }.flatMap {
            when (it) {
                is android.widget.EditText -> listOf(it)
                is android.view.ViewGroup -> collectEditTexts(it)
                else -> emptyList()
            }
        }
}
