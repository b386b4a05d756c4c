package net.obvario.clupy.ui.clan.tops

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.HostDriver
import com.jalvaren.obvario.widgets.CompoundRecyclerView
import net.obvario.clupy.model.Clan
import net.obvario.clupy.ui.SocialScreens
import net.obvario.clupy.ui.clan.ClanScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J25: the clans tab, inside the host's navigation at "home", lists the server's top clans and
 * searches them by name; a name no clan has shows the "nothing found" row.
 */
@RunWith(RobolectricTestRunner::class)
class ClansFragmentTest {
    /** What the test launched ends with it. */
    @After
    fun finishHost() = HostDriver.finish()

    /** The row at [position], scrolled into view. */
    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        SocialScreens.waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun listsTheTopClansAndSearchesThemByName() {
        val activity = ClanScreens.startAtHome()
        val navHost = HostDriver.host(activity).childFragmentManager.findFragmentById(R.id.clupyNavHost) as NavHostFragment
        val fragment = ClansFragment()
        navHost.childFragmentManager.beginTransaction().add(navHost.requireView().id, fragment).commitNow()

        val list = fragment.requireView().findViewById<CompoundRecyclerView>(R.id.compoundRecyclerView)!!.recyclerView
        val adapter = list.adapter as ClansAdapter
        SocialScreens.waitUntil { adapter.currentList.any { (it.bean as? Clan)?.name == "Golden Eagles" } }
        assertTrue(adapter.currentList.any { (it.bean as? Clan)?.name == "Silent Wolves" })
        // The top clans come first, as cards under their header; a card shows its clan's name.
        assertEquals(0, adapter.getItemViewType(0))
        assertEquals(3, adapter.getItemViewType(1))
        val firstCard = adapter.currentList[1].bean as Clan
        assertEquals(firstCard.name, row(list, 1).findViewById<TextView>(R.id.name_textView)!!.text.toString())

        // A name narrows the search results to that clan.
        val searchAt = adapter.currentList.indexOfFirst { it.type == 2 }
        val search = row(list, searchAt)
        search.findViewById<EditText>(R.id.clubSearchEditText)!!.setText("wolves")
        search.findViewById<TextView>(R.id.clubSearchButton)!!.performClick()
        SocialScreens.waitUntil { fragment.viewModel.uiState.clans != null }
        assertEquals(listOf("Silent Wolves"), fragment.viewModel.uiState.clans!!.map { it.name })

        // A name no clan has leaves the results empty, shown as the "nothing found" row.
        row(list, searchAt).findViewById<EditText>(R.id.clubSearchEditText)!!.setText("no such clan")
        row(list, searchAt).findViewById<TextView>(R.id.clubSearchButton)!!.performClick()
        SocialScreens.waitUntil { fragment.viewModel.uiState.clans?.isEmpty() == true }
        SocialScreens.waitUntil { adapter.currentList.lastOrNull()?.type == 5 }
    }
}
