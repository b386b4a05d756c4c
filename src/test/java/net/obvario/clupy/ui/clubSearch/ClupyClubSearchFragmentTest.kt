package net.obvario.clupy.ui.clubSearch

import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.CloopyHostActivity
import app.bravito.cloopy.ui.host.HostDriver
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.ui.SocialScreens
import net.obvario.clupy.ui.clubdetail.ClubDetailDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.BaseApplication

/**
 * Searching clubs by name shows the clubs found in the grid, and a found club opens its
 * detail; a name nobody has finds none. Nothing in the first commit opens the search (no route,
 * link, button or menu names it), so it is shown over home directly.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ClupyClubSearchFragmentTest {
    /** What the test launched ends with it. */
    @After
    fun finishHost() = HostDriver.finish()

    private lateinit var activity: CloopyHostActivity

    private fun openSearch(): ClupyClubSearchFragment {
        activity = SocialScreens.home()
        val navHost = HostDriver.host(activity).childFragmentManager.findFragmentById(R.id.clupyNavHost) as NavHostFragment
        val search = ClupyClubSearchFragment()
        navHost.childFragmentManager.beginTransaction().add(navHost.requireView().id, search).commitNow()
        return search
    }

    private fun search(name: String) {
        SocialScreens.waitUntil { HostDriver.viewWithId<EditText>(R.id.clubSearchEditText) != null }
        HostDriver.viewWithId<EditText>(R.id.clubSearchEditText)!!.setText(name)
        HostDriver.tapId(R.id.clubSearchButton)
    }

    @Test
    fun aFoundClubOpensItsDetail() {
        val screen = openSearch()
        val name = runBlocking { SocialScreens.api().getTopClubs().data!!.first { it!!.id != SocialScreens.clubId() }!!.name }
        assertEquals(activity.getString(R.string.club_search_page_title), screen.requireView().findViewById<TextView>(R.id.titleTextView)!!.text.toString())

        search(name)

        val list = screen.requireView().findViewById<RecyclerView>(R.id.clubsRecyclerView)!!
        HostDriver.tap(SocialScreens.rowWithText(list, name))
        val detail = SocialScreens.shown<ClubDetailDialogFragment>(activity)
        SocialScreens.waitUntil { detail.requireView().findViewById<TextView>(R.id.clubNameTextView)!!.text.contains(name) }
    }

    @Test
    fun aNameNobodyHasFindsNothing() {
        val screen = openSearch()
        search("no club is called this")
        val button = screen.requireView().findViewById<android.view.View>(R.id.clubSearchButton)!!
        // The button is off while the request runs and back on with its answer.
        assertTrue(HostDriver.waitUntil { button.isEnabled })
        assertEquals(0, screen.requireView().findViewById<RecyclerView>(R.id.clubsRecyclerView)!!.adapter!!.itemCount)
    }
}
