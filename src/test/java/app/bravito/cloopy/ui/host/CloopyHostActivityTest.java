package app.bravito.cloopy.ui.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gameserver.GameServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The program's start and the maintenance dialog, from the launcher through the host,
 * with the game-server stand-in (deep links: HostNavigationTest).
 */
@RunWith(RobolectricTestRunner.class)
public class CloopyHostActivityTest {
    /** What the test launched ends with it. */
    @After
    public void finishHost() {
        HostDriver.finish();
    }

    @Before
    public void setUp() {
        HostDriver.startServer();
        // The world outlives each test, so a flag left on would show the dialog here.
        GameServer.world().maintenance = false;
    }

    @After
    public void tearDown() {
        GameServer.world().maintenance = false;
    }

    @Test
    public void startsAtAuthWithoutStoredToken() {
        CloopyHostActivity activity = HostDriver.launch(null);
        // The route is null until the host's graph is set; waitUntil gives up after 30 seconds.
        assertTrue(HostDriver.waitUntil(() -> HostDriver.route(activity) != null));
        assertEquals("auth", HostDriver.route(activity));
    }


    @Test
    public void startsAtHomeWithStoredTokenAndClub() throws Exception {
        // signIn stores a guest token and a club, so the start goes home instead of auth.
        HostDriver.signIn();
        CloopyHostActivity activity = HostDriver.launch(null);
        assertTrue(HostDriver.waitUntil(() -> HostDriver.route(activity) != null));
        assertEquals("home", HostDriver.route(activity));
    }

    @Test
    public void showsMaintenanceWhileServerIsDownAndStartsOnceUp() {
        GameServer.world().maintenance = true;
        GameServer.world().maintenanceMessage = "Back soon";
        CloopyHostActivity activity = HostDriver.launch(null);
        assertTrue(HostDriver.waitUntil(() -> HostDriver.maintenanceDialog(activity) != null));
        assertEquals(null, HostDriver.route(activity));
        // The server's message is on screen, under the gears.
        assertTrue(HostDriver.waitUntil(() -> HostDriver.viewWithText("Back soon") != null));

        // Clearing the flag on the server alone lets the same activity go on; no token is stored,
        // so it reaches auth.
        GameServer.world().maintenance = false;
        assertTrue(HostDriver.waitUntil(() -> HostDriver.maintenanceDialog(activity) == null));
        assertTrue(HostDriver.waitUntil(() -> HostDriver.route(activity) != null));
        assertEquals("auth", HostDriver.route(activity));
    }
}
