package app.bravito.cloopy.ui.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.bravito.cloopy.R;

import com.jalvaren.obvario.widgets.CompoundRecyclerView;

import gameserver.GameServer;

import net.obvario.clupy.MyClub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ClubPreferenceItem2;
import unnamed.PreferencesStore;

/**
 * Home (J9) and my club (J10) from the start: a signed-in player lands on home, whose first tab is
 * the my-club list filled from the server's club; its daily strikes card opens the streak (J13).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /** What the test launched ends with it. */
    @After
    public void finishHost() {
        HostDriver.finish();
    }

    @Before
    public void setUp() {
        HostDriver.startServer();
        GameServer.world().maintenance = false;
        // No special offer: its dialog would cover the home list.
        GameServer.world().specialOffers = false;
    }

    private static String shown(CloopyHostActivity activity, int id) {
        View view = activity.findViewById(id);
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    @Test
    public void homeOpensOnMyClubWithTheServersClub() throws Exception {
        HostDriver.signIn();
        MyClub myClub = (MyClub) HostDriver.component().myClubProvider.get();
        String serverName = GameServer.world().club(myClub.getClubId()).name;
        // A player who has seen the onboarding: no balloon scrolls the list to its card.
        PreferencesStore preferences = (PreferencesStore) HostDriver.component().preferencesStoreProvider.get();
        preferences.setBoolean("CLUB_PREF_13", true);
        preferences.setBoolean("CLUB_PREF_SC_1", true);
        CloopyHostActivity activity = HostDriver.launch(null);
        assertTrue(HostDriver.waitUntil(() -> "home".equals(HostDriver.route(activity))));
        // The stored club was called "Club"; the card shows the name the server sends.
        assertTrue(HostDriver.waitUntil(() -> serverName.equals(shown(activity, R.id.club_name_textView))));
        // Its cards: the club's info, the academy and the management card.
        CompoundRecyclerView list = activity.findViewById(R.id.compoundRecyclerView);
        assertEquals(3, list.getRecyclerView().getAdapter().getItemCount());
    }

    @Test
    public void aNewClubsFirstOnboardingBalloonShows() throws Exception {
        HostDriver.signIn();
        CloopyHostActivity activity = HostDriver.launch(null);
        assertTrue(HostDriver.waitUntil(() -> "home".equals(HostDriver.route(activity))));
        // The first step of my club's onboarding (the gym's, anchored on the management card).
        String title = new ClubPreferenceItem2((PreferencesStore) HostDriver.component().preferencesStoreProvider.get()).getTitle(activity).toString();
        assertTrue(HostDriver.waitUntil(() -> {
            PopupWindow balloon = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return balloon != null && balloon.isShowing();
        }));
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(title, ((TextView) content.findViewById(R.id.titleTextView)).getText().toString());
    }

    @Test
    public void theDailyStrikesCardOpensTheStreak() throws Exception {
        HostDriver.signIn();
        PreferencesStore preferences = (PreferencesStore) HostDriver.component().preferencesStoreProvider.get();
        preferences.setBoolean("CLUB_PREF_13", true);
        preferences.setBoolean("CLUB_PREF_SC_1", true);
        CloopyHostActivity activity = HostDriver.launch(null);
        assertTrue(HostDriver.waitUntil(() -> "home".equals(HostDriver.route(activity))));
        CompoundRecyclerView list = activity.findViewById(R.id.compoundRecyclerView);
        assertTrue(HostDriver.waitUntil(() -> list.getRecyclerView().getAdapter().getItemCount() == 3));
        list.getRecyclerView().scrollToPosition(2);
        assertTrue(HostDriver.waitUntil(() -> activity.findViewById(R.id.dailyStrikesCard) != null));

        activity.findViewById(R.id.dailyStrikesCard).performClick();
        assertTrue(HostDriver.waitUntil(() -> "train/strikes".equals(HostDriver.route(activity))));
    }
}
