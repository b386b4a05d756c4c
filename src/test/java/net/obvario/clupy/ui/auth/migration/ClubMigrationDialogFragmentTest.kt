package net.obvario.clupy.ui.auth.migration

import android.view.View
import android.widget.TextView
import app.bravito.cloopy.R
import com.jalvaren.obvario.widgets.CompoundRecyclerView
import net.obvario.clupy.ui.auth.AccountDriver
import net.obvario.clupy.ui.host.ClupyProfileStatusDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J7 with a full phone account: the profile status dialog's transfer is refused (4007), the
 * migration dialog lists the account's clubs, and its button moves the guest club into the
 * account in the place of the account's first club.
 */
@RunWith(RobolectricTestRunner::class)
class ClubMigrationDialogFragmentTest {
    private lateinit var app: AccountDriver

    @Before
    fun setUp() {
        app = AccountDriver()
        app.launch()
        app.waitUntil { app.route() == "auth" && app.view<View>(R.id.guestLoginButton) != null }
        app.standInForHome()
        app.click(R.id.guestLoginButton)
        app.waitUntil { app.view<View>(R.id.create_club_button) != null }
        app.click(R.id.create_club_button)
        app.waitUntil { app.route() == "home" }
    }

    /** The guest asks to transfer the club into an account that has no room left. */
    private fun transferIntoAFullAccount(phone: String): String {
        val account = app.phoneAccountWithClubs(phone, 3)
        ClupyProfileStatusDialog().show(app.navHost.childFragmentManager, "profile_status")
        app.waitUntil { app.top is ClupyProfileStatusDialog && app.view<View>(R.id.transferClubButton) != null }
        app.click(R.id.transferClubButton)
        app.waitUntil { app.top is ClubMigrationDialogFragment && app.route() == "club_migration" }
        return account
    }

    private fun listedClubs(): Int =
        app.view<CompoundRecyclerView>(R.id.clubsRecyclerView)!!.recyclerView.adapter!!.itemCount

    @Test
    fun theGuestClubTakesTheAccountsFirstClubsPlace() {
        val guestClub = app.myClub.clubId
        val account = transferIntoAFullAccount("+989123330011")
        val accountClubs = app.clubIds(account)
        assertEquals(app.myClub.club!!.name, app.view<TextView>(R.id.textClubName)!!.text.toString())
        app.waitUntil { listedClubs() == 3 && app.view<View>(R.id.btnDelete)!!.isEnabled }

        app.click(R.id.btnDelete)
        app.waitUntil { app.top is ClupyProfileStatusDialog }
        assertEquals(listOf(guestClub) + accountClubs.drop(1), app.clubIds(account))
        assertFalse(app.myClub.loggedIn)
        assertEquals(guestClub, app.myClub.clubId)
    }

    @Test
    fun cancellingLeavesTheAccountAsItWas() {
        val account = transferIntoAFullAccount("+989123330012")
        val accountClubs = app.clubIds(account)
        app.click(R.id.btnCancel)
        app.waitUntil { app.top is ClupyProfileStatusDialog }
        assertEquals(accountClubs, app.clubIds(account))
        assertTrue(app.myClub.loggedIn)
    }
}
