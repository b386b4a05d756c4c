package net.obvario.clupy.ui.clan.tops

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.HostDriver
import net.obvario.clupy.model.Clan
import net.obvario.clupy.ui.clan.ClanScreens
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The clans tab's top clans list the server's clans and search them by name; a name no clan
 * has leaves the "No clans found" row under the search.
 */
@RunWith(RobolectricTestRunner::class)
class ClansFragmentTest {
    @After
    fun finishHost() = HostDriver.finish()

    /** Types [name] into the list's search row and taps its button; returns the list. */
    private fun search(name: String): RecyclerView {
        val field = ClanScreens.scrollToId<EditText>(R.id.clubSearchEditText)
        field.setText(name)
        HostDriver.tapId(R.id.clubSearchButton)
        var list: View = field
        while (list !is RecyclerView) list = list.parent as View
        return list
    }

    /** The search results the list shows under the search row. */
    private fun results(list: RecyclerView) = (list.adapter as ClansAdapter).currentList.let { rows -> rows.drop(rows.indexOfFirst { it.type == 2 } + 1) }

    @Test
    fun listsTheTopClansAndSearchesThemByName() {
        ClanScreens.startAtHome()
        ClanScreens.openTopClans()
        ClanScreens.scrollToText("Golden Eagles")
        ClanScreens.scrollToText("Silent Wolves")

        val list = search("wolves")
        assertTrue(HostDriver.waitUntil { results(list).map { (it.bean as? Clan)?.name } == listOf("Silent Wolves") })

        search("no such clan")
        assertTrue(HostDriver.waitUntil { results(list).map { it.type } == listOf(5) })
        // The row says so.
        ClanScreens.scrollToText(list.context.getString(R.string.clan_search_nothing_found))
    }
}
