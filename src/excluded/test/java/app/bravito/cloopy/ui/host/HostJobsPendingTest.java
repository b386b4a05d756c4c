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
 * The program's start at home (J1): CloopyHostActivityTest's other case, waiting here for the home
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HostJobsPendingTest {
    @Before
    public void setUp() {
        HostDriver.startServer();
        GameServer.world().maintenance = false;
    }

    @After
    public void tearDown() {
        GameServer.world().maintenance = false;
    }

    @Test
    public void startsAtHomeWithStoredTokenAndClub() throws Exception {
        HostDriver.signIn();
        CloopyHostActivity activity = HostDriver.launch(null);
        assertTrue(HostDriver.waitUntil(() -> HostDriver.route(activity) != null));
        assertEquals("home", HostDriver.route(activity));
    }
}
