package net.obvario.clupy.ui.clan.cup.create

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.HostDriver
import com.google.android.material.slider.Slider
import com.jalvaren.obvario.widgets.CompoundRecyclerView
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.ui.SocialScreens
import net.obvario.clupy.ui.clan.ClanScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * From a top clan's detail (the clans tab), the cup button opens the creation sheet; the club names the
 * cup, picks its clubs and creates it against that clan, which sees the cup as an invitation.
 */
@RunWith(RobolectricTestRunner::class)
class ClanCupCreationDialogFragmentTest {
    @After
    fun finishHost() = HostDriver.finish()

    /** The picker's row at [position], once the list has it, scrolled on screen. */
    private fun row(list: RecyclerView, position: Int): View {
        assertTrue(HostDriver.waitUntil { list.findViewHolderForAdapterPosition(position) != null })
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        row.requestRectangleOnScreen(android.graphics.Rect(0, 0, row.width, row.height), true)
        return row
    }

    @Test
    fun createACupAgainstAnotherClan() {
        val activity = ClanScreens.startAtHome { ClanScreens.foundClan("Derby Makers") }
        val api = SocialScreens.api()
        val eagles = runBlocking { api.globalSearch(mapOf("name" to "Golden Eagles")).data!!.single()!!.id }
        // The club's clan is known once its clans tab has shown it; then a top clan's detail offers the cup.
        ClanScreens.openClans()
        ClanScreens.scrollToText("Derby Makers")
        ClanScreens.openTopClans()
        HostDriver.tap(ClanScreens.scrollToText("Golden Eagles"))
        assertTrue(HostDriver.waitUntil { HostDriver.route(activity) == "clan/{clan_id}" })
        assertTrue(HostDriver.waitUntil { HostDriver.viewWithId<View>(R.id.cupButton) != null })
        HostDriver.tapId(R.id.cupButton)
        assertTrue(HostDriver.waitUntil { HostDriver.route(activity) == "clan/{clan_id}/cup/create" })

        val sheet = SocialScreens.open<ClanCupCreationDialogFragment>(activity, null)
        HostDriver.viewWithId<EditText>(R.id.nameEditText)!!.setText("Derby")
        // The cup type's slider, dragged to its third step.
        ClanScreens.scrollToId<Slider>(R.id.seekbarTypeSelection).value = 2f
        HostDriver.tap(ClanScreens.scrollToId<View>(R.id.nextButton))
        val picker = ClanScreens.scrollToId<CompoundRecyclerView>(R.id.list).recyclerView
        // The picker offers the creation alone (the join sheet's confirm is not here).
        assertEquals(null, HostDriver.viewWithText(activity.getString(R.string.confirm)))
        HostDriver.tap(row(picker, 0))
        assertTrue(HostDriver.waitUntil { row(picker, 0).findViewById<CheckBox>(R.id.checkBox)!!.isChecked })
        HostDriver.tap(ClanScreens.scrollToId<View>(R.id.createButton))
        assertTrue(HostDriver.waitUntil { !sheet.isAdded })

        val cup = runBlocking { api.getClanCups(eagles).data!!.single { it.name == "Derby" } }
        // The one picked club is the chart's one pairing.
        assertEquals(1, cup.nodes!!.size)
        // The third cup type's entrance (the stand-in's entrance 2: 2000 coins).
        assertEquals(2000, cup.entrancePrice.coins)
    }
}
