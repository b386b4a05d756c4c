package app.bravito.cloopy.ui.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.bravito.cloopy.R;

import gameserver.GameServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.PreferencesStore;

/**
 * Moving around the app from its start (J1, J3, J9): back returns to the screen below and leaves
 * the app only from home.
 */
@RunWith(RobolectricTestRunner.class)
public class HostNavigationTest {
    /** What the test launched ends with it. */
    @After
    public void finishHost() {
        HostDriver.finish();
    }

    @Before
    public void setUp() throws Exception {
        HostDriver.startServer();
        GameServer.world().maintenance = false;
        // No special offer: its dialog would cover home.
        GameServer.world().specialOffers = false;
        HostDriver.signIn();
        // A player who has seen my club's onboarding: no balloon over home.
        PreferencesStore preferences = (PreferencesStore) HostDriver.component().preferencesStoreProvider.get();
        preferences.setBoolean("CLUB_PREF_13", true);
        preferences.setBoolean("CLUB_PREF_SC_1", true);
    }

    @Test
    public void backReturnsToHomeAndLeavesOnlyFromHome() {
        CloopyHostActivity activity = HostDriver.launch(null);
        assertTrue(HostDriver.waitUntil(() -> "home".equals(HostDriver.route(activity))));
        // The header's shop bag opens the shop, a full screen over home.
        HostDriver.tapId(R.id.coverImageView);
        assertTrue(HostDriver.waitUntil(() -> "shop".equals(HostDriver.route(activity))));

        HostDriver.back(activity);
        assertEquals("home", HostDriver.route(activity));
        assertFalse(activity.isFinishing());

        HostDriver.back(activity);
        assertTrue(activity.isFinishing());
    }
}
