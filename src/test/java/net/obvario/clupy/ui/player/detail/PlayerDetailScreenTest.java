package net.obvario.clupy.ui.player.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.bravito.cloopy.R;
import app.bravito.cloopy.ui.host.CloopyHostActivity;
import app.bravito.cloopy.ui.host.HostDriver;

import com.jalvaren.obvario.widgets.CompoundRecyclerView;

import gameserver.GameServer;
import gameserver.GameWorld;

import net.obvario.clupy.MyClub;
import net.obvario.clupy.ui.gym.GymFragment;
import net.obvario.clupy.ui.player.healing.PlayerHealingDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.PreferencesStore;

/**
 * A player's detail, opened from a player of the gym's list (the gym from my club's
 * management card): it shows the player's name and stats; an injured player of the club gets the
 * treatment card, which leads to the healing, whose quick heal treats him on the server; a retired
 * one gets no treatment.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerDetailScreenTest {
    private CloopyHostActivity activity;
    private GameWorld.Club club;

    @Before
    public void setUp() throws Exception {
        HostDriver.startServer();
        GameServer.world().maintenance = false;
        // No special offer: its dialog would cover my club.
        GameServer.world().specialOffers = false;
        HostDriver.signIn();
        MyClub myClub = (MyClub) HostDriver.component().myClubProvider.get();
        club = GameServer.world().club(myClub.getClubId());
        club.gymId = 1;
        PreferencesStore preferences = (PreferencesStore) HostDriver.component().preferencesStoreProvider.get();
        for (String key : new String[]{"CLUB_PREF_13", "CLUB_PREF_SC_1", "CLUB_PREF_34", "CLUB_PREF_SC_3"}) {
            preferences.setBoolean(key, true);
        }
    }

    @After
    public void tearDown() {
        HostDriver.finish();
    }

    private <T extends Fragment> T shown(Class<T> type) {
        Fragment navHost = HostDriver.host(activity).getChildFragmentManager().findFragmentById(R.id.clupyNavHost);
        for (Fragment fragment : navHost.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) return type.cast(fragment);
        }
        return null;
    }

    /** Launches the app, opens the gym from the management card and taps the gym list's first player; returns his detail. */
    private View openFirstPlayersDetail() {
        activity = HostDriver.launch(null);
        assertTrue(HostDriver.waitUntil(() -> "home".equals(HostDriver.route(activity))));
        HostDriver.tap(HostDriver.scrollTo(R.id.trainingCardView));
        assertTrue(HostDriver.waitUntil(() -> shown(GymFragment.class) != null));
        RecyclerView list = ((CompoundRecyclerView) shown(GymFragment.class).getView().findViewById(R.id.compoundRecyclerView)).getRecyclerView();
        assertTrue(HostDriver.waitUntil(() -> list.getAdapter().getItemCount() > 1));
        list.scrollToPosition(1);
        assertTrue(HostDriver.waitUntil(() -> list.findViewHolderForAdapterPosition(1) != null));
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        String name = ((TextView) row.findViewById(R.id.nameText)).getText().toString();
        HostDriver.tap(row.findViewById(R.id.nameText));

        assertTrue(HostDriver.waitUntil(() -> "player_detail".equals(HostDriver.route(activity))));
        assertTrue(HostDriver.waitUntil(() -> shown(PlayerDetailDialogFragment.class) != null));
        View detail = shown(PlayerDetailDialogFragment.class).getView();
        assertTrue(HostDriver.waitUntil(() -> name.equals(((TextView) detail.findViewById(R.id.nameTextView)).getText().toString())));
        return detail;
    }

    @Test
    public void aPlayerTappedInTheGymShowsTheirNameAndStats() {
        View detail = openFirstPlayersDetail();
        // Seven stats, three to a row.
        ViewGroup params = detail.findViewById(R.id.playerParamsContainer);
        assertEquals(3, params.getChildCount());
        String firstStat = ((TextView) ((LinearLayout) ((LinearLayout) params.getChildAt(0)).getChildAt(0)).getChildAt(1)).getText().toString();
        assertTrue(firstStat, firstStat.startsWith(activity.getString(R.string.stat_speed)));
        // Not on sale here: no purchase button.
        assertEquals(View.GONE, detail.findViewById(R.id.purchaseButtonContainer).getVisibility());
    }

    @Test
    public void anInjuredPlayerOfTheClubIsTreatedFromTheTreatmentCard() {
        // The stand-in's matches injure nobody: the club's players are injured.
        for (int id : club.playerIds) GameServer.world().player(id).injured = true;
        int coins = club.coins;
        View detail = openFirstPlayersDetail();

        String treatment = activity.getString(R.string.injury_treatment_desc);
        assertTrue(HostDriver.waitUntil(() -> card(detail, treatment) != null));
        HostDriver.tap(card(detail, treatment).getActionButton());
        assertTrue(HostDriver.waitUntil(() -> "player_healing".equals(HostDriver.route(activity))));
        assertTrue(HostDriver.waitUntil(() -> shown(PlayerHealingDialogFragment.class) != null));
        HostDriver.tap(HostDriver.scrollTo(R.id.quickHealButton));

        assertTrue(HostDriver.waitUntil(() -> {
            int healed = 0;
            for (int id : club.playerIds) if (!GameServer.world().player(id).injured) healed++;
            return healed == 1;
        }));
        assertTrue(club.coins < coins);
    }

    @Test
    public void aRetiredInjuredPlayerIsOfferedNoTreatment() {
        for (int id : club.playerIds) {
            GameServer.world().player(id).injured = true;
            GameServer.world().player(id).retired = true;
        }
        View detail = openFirstPlayersDetail();
        // His card says he is out (PlayerPurchaseViewModel.isInjured: a retired player of the club).
        assertTrue(HostDriver.waitUntil(() -> card(detail, activity.getString(R.string.injury_desc)) != null));
        assertNull(card(detail, activity.getString(R.string.injury_treatment_desc)));
    }

    /** The detail's action card with this title, or null. */
    private static ActionCardView card(View detail, String title) {
        ViewGroup actions = detail.findViewById(R.id.actionsContainer);
        for (int i = 0; i < actions.getChildCount(); i++) {
            ActionCardView card = (ActionCardView) actions.getChildAt(i);
            if (title.contentEquals(card.getTitleTextView().getText())) return card;
        }
        return null;
    }
}
