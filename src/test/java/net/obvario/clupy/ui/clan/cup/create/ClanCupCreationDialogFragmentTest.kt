package net.obvario.clupy.ui.clan.cup.create

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.HostDriver
import com.google.android.material.slider.Slider
import com.jalvaren.obvario.widgets.CompoundRecyclerView
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.MyClub
import net.obvario.clupy.ui.SocialScreens
import net.obvario.clupy.ui.clan.ClanScreens
import net.obvario.clupy.ui.clan.ClupyClanViewModel
import net.obvario.clupy.ui.clan.detail.ClanDetailDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J30: from another clan's detail, the cup button opens the creation sheet; the club names the
 * cup, picks its clubs and creates it against that clan, which sees the cup as an invitation.
 */
@RunWith(RobolectricTestRunner::class)
class ClanCupCreationDialogFragmentTest {
    @After
    fun finishHost() = HostDriver.finish()

    /** The list's row at [position]; the sheet's window is narrow under Robolectric, so the list is laid out at a phone's size first. */
    private fun row(list: RecyclerView, position: Int) = run {
        SocialScreens.waitUntil { (list.adapter?.itemCount ?: 0) > position }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun createACupAgainstAnotherClan() {
        val activity = ClanScreens.startAtHome()
        val home = HostDriver.host(activity).navController.getBackStackEntry("home")
        ViewModelProvider(home, HiltViewModelFactory(activity, home))[ClupyClanViewModel::class.java].createClan(activity, "Derby Makers")
        SocialScreens.waitUntil { (HostDriver.component().myClubProvider.get() as MyClub).clan != null }
        val api = SocialScreens.api()
        val eagles = runBlocking { api.globalSearch(mapOf("name" to "Golden Eagles")).data!!.single()!!.id }
        val detail = SocialScreens.open<ClanDetailDialogFragment>(activity, "clan/$eagles")
        SocialScreens.waitUntil { detail.binding.cupButton.visibility == View.VISIBLE }
        detail.binding.cupButton.performClick()

        val sheet = SocialScreens.open<ClanCupCreationDialogFragment>(activity, null)
        val view = sheet.requireView()
        view.findViewById<EditText>(R.id.nameEditText)!!.setText("Derby")
        view.findViewById<Slider>(R.id.seekbarTypeSelection)!!.value = 2f
        view.findViewById<View>(R.id.nextButton)!!.performClick()
        val picker = view.findViewById<CompoundRecyclerView>(R.id.list)!!.recyclerView
        row(picker, 0).performClick()
        SocialScreens.waitUntil { row(picker, 0).findViewById<CheckBox>(R.id.checkBox)!!.isChecked }
        view.findViewById<View>(R.id.createButton)!!.performClick()
        SocialScreens.waitUntil { !sheet.isAdded }

        val cup = runBlocking { api.getClanCups(eagles).data!!.single { it.name == "Derby" } }
        // The one picked club is the chart's one pairing.
        assertEquals(1, cup.nodes!!.size)
        // The third cup type's entrance (the stand-in's entrance 2: 2000 coins).
        assertEquals(2000, cup.entrancePrice.coins)
    }
}
