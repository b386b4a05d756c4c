package net.obvario.clupy.ui.player.detail;

import static org.junit.Assert.assertEquals;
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
import net.obvario.clupy.model.PlayerModel;
import net.obvario.clupy.ui.gym.GymFragment;
import net.obvario.clupy.ui.player.healing.PlayerHealingDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.PreferencesStore;
import unnamed.RouteNavigation;

/**
 * A player's detail (J12), opened from a player of the gym's list: it shows the player's name and
 * stats; an injured player of the club gets the treatment card, which leads to the healing.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerDetailScreenTest {
    private CloopyHostActivity activity;

    @Before
    public void setUp() throws Exception {
        HostDriver.startServer();
        GameServer.world().maintenance = false;
        HostDriver.signIn();
        MyClub myClub = (MyClub) HostDriver.component().myClubProvider.get();
        GameServer.world().club(myClub.getClubId()).gymId = 1;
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

    @Test
    public void aPlayerTappedInTheGymShowsTheirNameAndStats() {
        activity = HostDriver.launch(null);
        assertTrue(HostDriver.waitUntil(() -> "home".equals(HostDriver.route(activity))));
        HostDriver.host(activity).getNavController().navigate("gym");
        assertTrue(HostDriver.waitUntil(() -> shown(GymFragment.class) != null));
        RecyclerView list = ((CompoundRecyclerView) shown(GymFragment.class).getView().findViewById(R.id.compoundRecyclerView)).getRecyclerView();
        assertTrue(HostDriver.waitUntil(() -> list.getAdapter().getItemCount() > 1));
        list.scrollToPosition(1);
        assertTrue(HostDriver.waitUntil(() -> list.findViewHolderForAdapterPosition(1) != null));
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        String name = ((TextView) row.findViewById(R.id.nameText)).getText().toString();
        row.performClick();

        assertTrue(HostDriver.waitUntil(() -> "player_detail".equals(HostDriver.route(activity))));
        assertTrue(HostDriver.waitUntil(() -> shown(PlayerDetailDialogFragment.class) != null));
        View detail = shown(PlayerDetailDialogFragment.class).getView();
        assertTrue(HostDriver.waitUntil(() -> ((TextView) detail.findViewById(R.id.nameTextView)).getText().length() > 0));
        assertEquals(name, ((TextView) detail.findViewById(R.id.nameTextView)).getText().toString());
        // Seven stats, three to a row.
        ViewGroup params = detail.findViewById(R.id.playerParamsContainer);
        assertEquals(3, params.getChildCount());
        String firstStat = ((TextView) ((LinearLayout) ((LinearLayout) params.getChildAt(0)).getChildAt(0)).getChildAt(1)).getText().toString();
        assertTrue(firstStat, firstStat.startsWith(activity.getString(R.string.stat_speed)));
        // Not on sale here: no purchase button.
        assertEquals(View.GONE, detail.findViewById(R.id.purchaseButtonContainer).getVisibility());
    }

    @Test
    public void anInjuredPlayerOfTheClubOffersTreatmentThatOpensTheHealing() {
        activity = HostDriver.launch(null);
        assertTrue(HostDriver.waitUntil(() -> "home".equals(HostDriver.route(activity))));
        MyClub myClub = (MyClub) HostDriver.component().myClubProvider.get();
        PlayerModel mock = PlayerModel.getMock();
        PlayerModel injured = new PlayerModel(7, "Injured", mock.getFace(), 25, 0, mock.getPost(), mock.getPosition(), mock.getPrice(), false,
                mock.getMinPrice(), mock.getMaxPrice(), 10, true, myClub.getClub(), false, 100, null, 20, false, mock.getTrainingPrices(), true,
                mock.getParams(), 1, false, true, 0L, false, null, 1f, null, 1, 0L, false);
        RouteNavigation.navigateToPlayerDetail(HostDriver.host(activity).getNavController(), injured);
        assertTrue(HostDriver.waitUntil(() -> shown(PlayerDetailDialogFragment.class) != null));

        ViewGroup actions = shown(PlayerDetailDialogFragment.class).getView().findViewById(R.id.actionsContainer);
        assertEquals(1, actions.getChildCount());
        ActionCardView card = (ActionCardView) actions.getChildAt(0);
        assertEquals(activity.getString(R.string.injury_treatment_desc), card.getTitleTextView().getText().toString());
        card.getActionButton().performClick();
        assertTrue(HostDriver.waitUntil(() -> "player_healing".equals(HostDriver.route(activity))));
        assertTrue(HostDriver.waitUntil(() -> shown(PlayerHealingDialogFragment.class) != null));
    }
}
