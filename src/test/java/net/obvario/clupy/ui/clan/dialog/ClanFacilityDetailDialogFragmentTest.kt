package net.obvario.clupy.ui.clan.dialog

import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import net.obvario.clupy.MyClub
import net.obvario.clupy.ui.clan.ClupyClanViewModel
import androidx.navigation.fragment.NavHostFragment
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.HostDriver
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.ui.SocialScreens
import net.obvario.clupy.ui.clan.ClanScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.navigateTo
import unnamed.toClanModel

/**
 * J29: the facility dialog (route "clan_facility_detail", the facility under "FACILITY") of a new
 * clan's locked facility offers its button; pressing it reserves the facility, which pays the
 * clan, and closes the dialog.
 */
@RunWith(RobolectricTestRunner::class)
class ClanFacilityDetailDialogFragmentTest {
    /** What the test launched ends with it. */
    @After
    fun finishHost() = HostDriver.finish()

    @Test
    fun reservesALockedFacilityAndCloses() {
        val activity = ClanScreens.startAtHome()
        val clubId = SocialScreens.clubId()
        // The club founds its clan through the clan view model the home entry holds, as the
        // creation dialog does, so the session knows the clan.
        val home = HostDriver.host(activity).navController.getBackStackEntry("home")
        ViewModelProvider(home, HiltViewModelFactory(activity, home))[ClupyClanViewModel::class.java].createClan(activity, "Blue Owls")
        val myClub = HostDriver.component().myClubProvider.get() as MyClub
        SocialScreens.waitUntil { myClub.clan != null }
        val clan = runBlocking { SocialScreens.api().getClan(myClub.clan!!.id).data!!.toClanModel(clubId) }
        val facility = clan.facilities!!.first()
        assertTrue(facility.isMaxLevel())

        HostDriver.host(activity).navController.navigateTo("clan_facility_detail", bundleOf("FACILITY" to facility))
        val navHost = HostDriver.host(activity).childFragmentManager.findFragmentById(R.id.clupyNavHost) as NavHostFragment
        var dialog: ClanFacilityDetailDialogFragment? = null
        SocialScreens.waitUntil {
            dialog = navHost.childFragmentManager.fragments.lastOrNull { it is ClanFacilityDetailDialogFragment && it.isResumed } as ClanFacilityDetailDialogFragment?
            dialog != null
        }
        val button = dialog!!.requireView().findViewById<TextView>(R.id.button)!!
        assertEquals(activity.getString(R.string.build), button.text.toString())

        button.performClick()
        SocialScreens.waitUntil { HostDriver.route(activity) != "clan_facility_detail" }
        val built = runBlocking { SocialScreens.api().getClan(clan.id).data!!.toClanModel(clubId).facilities!!.first() }
        assertTrue(!built.isMaxLevel() && built.level == 1)
    }
}
