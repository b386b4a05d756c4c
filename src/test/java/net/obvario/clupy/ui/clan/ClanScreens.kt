package net.obvario.clupy.ui.clan

import app.bravito.cloopy.ui.host.CloopyHostActivity
import app.bravito.cloopy.ui.host.HostDriver
import org.junit.Assert.assertEquals

/**
 * The clan screens' tests start as a signed-in player does: the host settles on "home", whose
 * back stack entry holds the clan view model those screens share.
 */
object ClanScreens {
    fun startAtHome(): CloopyHostActivity {
        HostDriver.startServer()
        HostDriver.signIn()
        val activity = HostDriver.launch(null)
        HostDriver.waitUntil { HostDriver.route(activity) == "home" }
        assertEquals("home", HostDriver.route(activity))
        return activity
    }
}
