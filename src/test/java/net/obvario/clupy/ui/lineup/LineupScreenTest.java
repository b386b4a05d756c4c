package net.obvario.clupy.ui.lineup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.bravito.cloopy.R;
import app.bravito.cloopy.ui.host.CloopyHostActivity;
import app.bravito.cloopy.ui.host.HostDriver;

import com.google.android.material.slider.Slider;

import gameserver.GameServer;
import gameserver.GameWorld;

import java.util.HashSet;
import java.util.Set;

import net.obvario.clupy.MyClub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.PreferencesStore;

/**
 * The lineup (J11) through the host's "lineup" route: the starters on the field, a sample
 * formation and a tactic, sent to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class LineupScreenTest {
    private GameWorld.Club club;
    private CloopyHostActivity activity;

    @Before
    public void setUp() throws Exception {
        HostDriver.startServer();
        GameServer.world().maintenance = false;
        HostDriver.signIn();
        MyClub myClub = (MyClub) HostDriver.component().myClubProvider.get();
        club = GameServer.world().club(myClub.getClubId());
        // A player who has seen the onboarding balloons (home's and the lineup's).
        PreferencesStore preferences = (PreferencesStore) HostDriver.component().preferencesStoreProvider.get();
        for (String key : new String[]{"CLUB_PREF_13", "CLUB_PREF_SC_1", "CLUB_PREF_11"}) {
            preferences.setBoolean(key, true);
        }
    }

    private View openLineup() {
        activity = HostDriver.launch(null);
        assertTrue(HostDriver.waitUntil(() -> "home".equals(HostDriver.route(activity))));
        HostDriver.host(activity).getNavController().navigate("lineup");
        assertTrue(HostDriver.waitUntil(() -> "lineup".equals(HostDriver.route(activity))));
        assertTrue(HostDriver.waitUntil(() -> lineupView() != null
                && ((ViewGroup) lineupView().findViewById(R.id.lineupBuilderView)).getChildCount() == 11
                && ((ViewGroup) lineupView().findViewById(R.id.formationsChipGroup)).getChildCount() == 6));
        return lineupView();
    }

    private View lineupView() {
        Fragment navHost = HostDriver.host(activity).getChildFragmentManager().findFragmentById(R.id.clupyNavHost);
        for (Fragment fragment : navHost.getChildFragmentManager().getFragments()) {
            if (fragment instanceof ClubLineupFragment) return fragment.getView();
        }
        return null;
    }

    @Test
    public void aSampleFormationAndATacticAreSentToTheServer() {
        View view = openLineup();
        // The second sample formation of assets/formations.json: 4-3-3.
        ((ViewGroup) view.findViewById(R.id.formationsChipGroup)).getChildAt(1).performClick();
        ((Slider) view.findViewById(R.id.tacticsSlider)).setValue(3);
        assertEquals(activity.getString(R.string.tactic_attack), ((TextView) view.findViewById(R.id.tacticTextView)).getText().toString());
        view.findViewById(R.id.submitButton).performClick();

        assertTrue(HostDriver.waitUntil(() -> club.tactic == 3));
        Set<String> expected = new HashSet<>();
        float[][] points = {{0.5f, 0.92f}, {0.2f, 0.72f}, {0.4f, 0.72f}, {0.6f, 0.72f}, {0.8f, 0.72f}, {0.25f, 0.48f},
                {0.5f, 0.48f}, {0.75f, 0.48f}, {0.25f, 0.2f}, {0.5f, 0.2f}, {0.75f, 0.2f}};
        for (float[] point : points) expected.add(point[0] + "," + point[1]);
        Set<String> sent = new HashSet<>();
        for (float[] point : club.lineup.values()) sent.add(point[0] + "," + point[1]);
        assertEquals(expected, sent);
        assertTrue(HostDriver.waitUntil(() -> ShadowToast.getLatestToast() != null));
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_textView);
        assertEquals(activity.getString(R.string.lineup_saved), toast.getText().toString());
    }
}
