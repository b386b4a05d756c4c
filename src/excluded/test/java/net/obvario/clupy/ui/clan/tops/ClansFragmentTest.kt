package net.obvario.clupy.ui.clan.tops

import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.HostDriver
import net.obvario.clupy.ui.SocialScreens
import net.obvario.clupy.ui.clan.ClanScreens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J25: the clans tab, inside the host's navigation at "home", lists the server's top clans and
 * searches them by name.
 */
@RunWith(RobolectricTestRunner::class)
class ClansFragmentTest {

    private fun shownClanNames(list: RecyclerView): List<String> =
        (0 until list.childCount).mapNotNull {
            list.getChildAt(it).findViewById<TextView>(R.id.club_name_textView)?.text?.toString()
                ?: list.getChildAt(it).findViewById<TextView>(R.id.name_textView)?.text?.toString()
        }

    @Test
    fun listsTheTopClansAndSearchesThemByName() {
        val activity = ClanScreens.startAtHome()
        val navHost = HostDriver.host(activity).childFragmentManager.findFragmentById(R.id.clupyNavHost) as NavHostFragment
        val fragment = ClansFragment()
        navHost.childFragmentManager.beginTransaction().add(navHost.requireView().id, fragment).commitNow()

        val list = fragment.requireView().findViewById<com.jalvaren.obvario.widgets.CompoundRecyclerView>(R.id.compoundRecyclerView)!!.recyclerView
        SocialScreens.waitUntil { shownClanNames(list).contains("Golden Eagles") }
        assertEquals(true, shownClanNames(list).contains("Silent Wolves"))

        // The search form is the row after the clans; a name narrows the results to that clan.
        val search = (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<EditText>(R.id.clubSearchEditText) != null }
        search.findViewById<EditText>(R.id.clubSearchEditText)!!.setText("wolves")
        search.findViewById<TextView>(R.id.clubSearchButton)!!.performClick()
        SocialScreens.waitUntil { fragment.viewModel.uiState.clans != null }
        assertEquals(listOf("Silent Wolves"), fragment.viewModel.uiState.clans!!.map { it.name })
    }
}
