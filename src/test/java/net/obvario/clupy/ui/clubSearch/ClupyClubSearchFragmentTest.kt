package net.obvario.clupy.ui.clubSearch

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.HostDriver
import com.bravito.base.FragmentContainerActivity
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.ui.SocialScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.BaseApplication

/** J37: searching clubs by name shows the clubs found in the grid; a name nobody has finds none. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ClupyClubSearchFragmentTest {
    private fun openSearch(): View {
        HostDriver.startServer()
        HostDriver.signIn()
        val intent = FragmentContainerActivity.fragmentIntent(ApplicationProvider.getApplicationContext(), ClupyClubSearchFragment::class.java, null)
        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        return activity.supportFragmentManager.findFragmentByTag(ClupyClubSearchFragment::class.java.name)!!.requireView()
    }

    private fun search(view: View, name: String) {
        view.findViewById<EditText>(R.id.clubSearchEditText)!!.setText(name)
        view.findViewById<View>(R.id.clubSearchButton)!!.performClick()
    }

    @Test
    fun findsClubsByName() {
        val view = openSearch()
        val name = runBlocking { SocialScreens.api().getTopClubs().data!!.first { it!!.id != SocialScreens.clubId() }!!.name }
        assertEquals(view.context.getString(R.string.club_search_page_title), view.findViewById<TextView>(R.id.titleTextView)!!.text.toString())

        search(view, name)

        val list = view.findViewById<RecyclerView>(R.id.clubsRecyclerView)!!
        assertTrue(HostDriver.waitUntil { (list.adapter?.itemCount ?: 0) > 0 && list.findViewHolderForAdapterPosition(0) != null })
        assertTrue(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.clubNameTextView)!!.text.toString().contains(name))
    }

    @Test
    fun aNameNobodyHasFindsNothing() {
        val view = openSearch()
        search(view, "no club is called this")
        val button = view.findViewById<View>(R.id.clubSearchButton)!!
        // The button is off while the request runs and back on with its answer.
        assertTrue(HostDriver.waitUntil { button.isEnabled })
        assertEquals(0, view.findViewById<RecyclerView>(R.id.clubsRecyclerView)!!.adapter!!.itemCount)
    }
}
