package net.obvario.clupy.ui.auth.migration

import android.view.View
import android.widget.TextView
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.CloopyHostActivity
import app.bravito.cloopy.ui.host.HostDriver
import com.jalvaren.obvario.widgets.CompoundRecyclerView
import net.obvario.clupy.ui.auth.AccountDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Claiming a guest's club into a full phone account: the guest signs in from the profile status dialog, its transfer is
 * refused (4007), the migration dialog lists the account's clubs, and its button moves the guest
 * club into the account in the place of the account's first club.
 */
@RunWith(RobolectricTestRunner::class)
class ClubMigrationDialogFragmentTest {
    private lateinit var app: AccountDriver
    private lateinit var host: CloopyHostActivity

    @Before
    fun setUp() {
        app = AccountDriver()
    }

    @After
    fun tearDown() = HostDriver.finish()

    /** The guest asks to transfer the club into an account (made on another device) that has no room left. */
    private fun transferIntoAFullAccount(number: String): String {
        val account = app.phoneAccount("+98" + number.removePrefix("0"), 3)
        host = app.guestOnProfileStatus()
        HostDriver.tapId(R.id.accountStatusButton)
        app.signInBySms(host, number)
        HostDriver.tapId(R.id.transferClubButton)
        app.waitUntil { app.route(host) == "club_migration" && HostDriver.viewWithId<View>(R.id.btnDelete) != null }
        return account
    }

    private fun listedClubs(): Int =
        HostDriver.viewWithId<CompoundRecyclerView>(R.id.clubsRecyclerView)!!.recyclerView.adapter!!.itemCount

    @Test
    fun theGuestClubTakesTheAccountsFirstClubsPlace() {
        val account = transferIntoAFullAccount("09123330011")
        val guestClub = app.myClub.clubId
        val accountClubs = app.clubIds(account)
        assertEquals(app.myClub.club!!.name, HostDriver.viewWithId<TextView>(R.id.textClubName)!!.text.toString())
        app.waitUntil { listedClubs() == 3 && HostDriver.viewWithId<View>(R.id.btnDelete)!!.isEnabled }

        HostDriver.tapId(R.id.btnDelete)
        app.waitUntil { app.route(host) == "profile_status" }
        assertEquals(listOf(guestClub) + accountClubs.drop(1), app.clubIds(account))
        assertFalse(app.myClub.loggedIn)
        assertEquals(guestClub, app.myClub.clubId)
    }

    @Test
    fun cancellingLeavesTheAccountAsItWas() {
        val account = transferIntoAFullAccount("09123330012")
        val accountClubs = app.clubIds(account)
        HostDriver.tapId(R.id.btnCancel)
        app.waitUntil { app.route(host) == "profile_status" }
        assertEquals(accountClubs, app.clubIds(account))
        assertTrue(app.myClub.loggedIn)
    }
}
