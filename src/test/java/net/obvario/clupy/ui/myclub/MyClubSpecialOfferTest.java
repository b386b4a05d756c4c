package net.obvario.clupy.ui.myclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.bravito.cloopy.ui.host.CloopyHostActivity;
import app.bravito.cloopy.ui.host.HostDriver;

import gameserver.GameServer;

import net.obvario.clupy.ui.specialOffer.SpecialOfferDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.PreferencesStore;

/**
 * J18 on home: the start fetches the club's special offer more than once (the screen's start and
 * the club's first value); the offer opens one dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class MyClubSpecialOfferTest {
    /** What the test launched ends with it. */
    @After
    public void finishHost() {
        HostDriver.finish();
    }

    @Before
    public void setUp() throws Exception {
        HostDriver.startServer();
        GameServer.world().maintenance = false;
        GameServer.world().specialOffers = true;
        HostDriver.signIn();
        // A player who has seen my club's onboarding: no balloon over home.
        PreferencesStore preferences = (PreferencesStore) HostDriver.component().preferencesStoreProvider.get();
        preferences.setBoolean("CLUB_PREF_13", true);
        preferences.setBoolean("CLUB_PREF_SC_1", true);
    }

    /** The offer dialogs under [manager], at every level. */
    private static int offerDialogs(FragmentManager manager) {
        int count = 0;
        for (Fragment fragment : manager.getFragments()) {
            count += (fragment instanceof SpecialOfferDialogFragment ? 1 : 0) + offerDialogs(fragment.getChildFragmentManager());
        }
        return count;
    }

    @Test
    public void theOfferOpensOneDialog() {
        CloopyHostActivity activity = HostDriver.launch(null);
        FragmentManager screens = HostDriver.host(activity).getChildFragmentManager();
        assertTrue(HostDriver.waitUntil(() -> offerDialogs(screens) > 0));
        // The start's other fetches answer meanwhile.
        long settled = System.currentTimeMillis() + 3000;
        HostDriver.waitUntil(() -> System.currentTimeMillis() > settled);

        assertEquals(1, offerDialogs(screens));
        // The activity's window and the one dialog's.
        assertEquals(2, HostDriver.windows().size());
    }
}
