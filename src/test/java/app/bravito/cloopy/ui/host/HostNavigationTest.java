package app.bravito.cloopy.ui.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import app.bravito.cloopy.R;

import gameserver.GameServer;

import java.util.List;

import net.obvario.clupy.MyClub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.PreferencesStore;

/**
 * Moving around the app from its start (J1, J3, J9): back returns to the screen below and leaves
 * the app only from home; a link (or a push's) opens its screen once, over home.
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
        assertTrue(HostDriver.waitUntil(() -> "shop/dashboard".equals(HostDriver.route(activity))));

        HostDriver.back(activity);
        assertEquals("home", HostDriver.route(activity));
        assertFalse(activity.isFinishing());

        HostDriver.back(activity);
        assertTrue(activity.isFinishing());
    }

    /** A club of the server's world other than the player's. */
    private static int anotherClub() {
        int mine = ((MyClub) HostDriver.component().myClubProvider.get()).getClubId();
        int id = 1;
        while (id == mine || !exists(id)) {
            id++;
        }
        return id;
    }

    private static boolean exists(int club) {
        try {
            return GameServer.world().club(club) != null;
        } catch (RuntimeException notFound) {
            return false;
        }
    }

    @Test
    public void aLinkOpensItsScreenOnceOverHome() {
        int other = anotherClub();
        CloopyHostActivity activity = HostDriver.launch("app://links.example/club_detail/" + other);
        assertTrue(HostDriver.waitUntil(() -> "club_detail/{club_id}".equals(HostDriver.route(activity))));
        // The club's detail is one dialog (one window over the activity's), over home.
        String name = GameServer.world().club(other).name;
        assertTrue(HostDriver.waitUntil(() -> HostDriver.viewWithId(R.id.clubNameTextView) != null
                && ((TextView) HostDriver.viewWithId(R.id.clubNameTextView)).getText().toString().contains(name)));
        assertEquals(List.of("home", "club_detail/{club_id}"), HostDriver.backStack(activity));
        assertEquals(2, HostDriver.windows().size());

        HostDriver.back(activity);
        assertTrue(HostDriver.waitUntil(() -> "home".equals(HostDriver.route(activity))));
        assertEquals(1, HostDriver.windows().size());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theAirdropsLinkOpensItsScreenInTheShopsGraphOverHome() {
        CloopyHostActivity activity = HostDriver.launch("app://links.example/shop/airdrop/result");
        assertTrue(HostDriver.waitUntil(() -> HostDriver.viewWithId(R.id.buttonTextView) != null));
        assertEquals("shop/airdrop/result", HostDriver.route(activity));
        assertEquals(List.of("home", "shop/airdrop/result"), HostDriver.backStack(activity));

        HostDriver.back(activity);
        assertTrue(HostDriver.waitUntil(() -> "home".equals(HostDriver.route(activity))));
    }

    @Test
    public void aPushsLinkOpensItsScreenOnceOverHome() {
        CloopyHostActivity activity = HostDriver.launchFromNotification("app://links.example/lineup");
        assertTrue(HostDriver.waitUntil(() -> "lineup".equals(HostDriver.route(activity))));
        assertEquals(List.of("home", "lineup"), HostDriver.backStack(activity));

        HostDriver.back(activity);
        assertTrue(HostDriver.waitUntil(() -> "home".equals(HostDriver.route(activity))));
    }
}
