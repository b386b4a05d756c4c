package net.obvario.clupy.ui.gym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.bravito.cloopy.R;
import app.bravito.cloopy.ui.host.CloopyHostActivity;
import app.bravito.cloopy.ui.host.HostDriver;

import com.jalvaren.obvario.widgets.CompoundRecyclerView;

import gameserver.GameServer;
import gameserver.GameWorld;

import java.lang.reflect.Field;
import java.util.Map;

import net.obvario.clupy.MyClub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.PreferencesStore;

/**
 * The gym (J13) through the host's "gym" route: its list shows the server's gym and the club's
 * players; an expired ultimate player cannot be trained.
 */
@RunWith(RobolectricTestRunner.class)
public class GymScreenTest {
    /** What the test launched ends with it. */
    @After
    public void finishHost() {
        HostDriver.finish();
    }

    private GameWorld.Club club;
    private CloopyHostActivity activity;

    @Before
    public void setUp() throws Exception {
        HostDriver.startServer();
        GameServer.world().maintenance = false;
        HostDriver.signIn();
        MyClub myClub = (MyClub) HostDriver.component().myClubProvider.get();
        club = GameServer.world().club(myClub.getClubId());
        club.gymId = 1;
        // A player who has seen the onboarding balloons (home's and the gym's).
        PreferencesStore preferences = (PreferencesStore) HostDriver.component().preferencesStoreProvider.get();
        for (String key : new String[]{"CLUB_PREF_13", "CLUB_PREF_SC_1", "CLUB_PREF_34", "CLUB_PREF_SC_3"}) {
            preferences.setBoolean(key, true);
        }
    }

    private CompoundRecyclerView openGym() {
        activity = HostDriver.launch(null);
        assertTrue(HostDriver.waitUntil(() -> "home".equals(HostDriver.route(activity))));
        HostDriver.host(activity).getNavController().navigate("gym");
        assertTrue(HostDriver.waitUntil(() -> "gym".equals(HostDriver.route(activity))));
        assertTrue(HostDriver.waitUntil(() -> gymView() != null));
        CompoundRecyclerView list = gymView().findViewById(R.id.compoundRecyclerView);
        assertTrue(HostDriver.waitUntil(() -> list.getRecyclerView().getAdapter().getItemCount() == club.playerIds.size() + 1));
        return list;
    }

    private View gymView() {
        Fragment navHost = HostDriver.host(activity).getChildFragmentManager().findFragmentById(R.id.clupyNavHost);
        for (Fragment fragment : navHost.getChildFragmentManager().getFragments()) {
            if (fragment instanceof GymFragment) return fragment.getView();
        }
        return null;
    }

    private static View itemAt(RecyclerView recyclerView, int position) {
        recyclerView.scrollToPosition(position);
        HostDriver.waitUntil(() -> recyclerView.findViewHolderForAdapterPosition(position) != null);
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theGymRouteListsTheServersGymAndTheClubsPlayers() {
        CompoundRecyclerView list = openGym();
        View gymCard = itemAt(list.getRecyclerView(), 0);
        assertEquals("Gym 1", ((TextView) gymCard.findViewById(R.id.nameText)).getText().toString());
    }

    @Test
    public void anExpiredUltimatePlayerIsNotTrained() throws Exception {
        Field players = GameWorld.class.getDeclaredField("players");
        players.setAccessible(true);
        for (int id : club.playerIds) {
            GameWorld.Player player = (GameWorld.Player) ((Map<?, ?>) players.get(GameServer.world())).get(id);
            player.type = 2;
            player.expiresAt = 1;
        }
        CompoundRecyclerView list = openGym();
        itemAt(list.getRecyclerView(), 1).findViewById(R.id.trainButton).performClick();

        Toast toast = ShadowToast.getLatestToast();
        String expected = activity.getString(R.string.trainable_reach_to_ultimate_deadline);
        assertEquals(expected, ((TextView) toast.getView().findViewById(R.id.toast_textView)).getText().toString());
        assertEquals("gym", HostDriver.route(activity));
    }

    @Test
    public void autoTrainFromTheGymCardTrainsThePlayersAndCloses() throws Exception {
        CompoundRecyclerView list = openGym();
        itemAt(list.getRecyclerView(), 0).findViewById(R.id.trainButton).performClick();
        assertTrue(HostDriver.waitUntil(() -> "gym.auto.train".equals(HostDriver.route(activity))));
        // Opening the dialog turns auto training on; its train button applies it and closes the dialog.
        assertTrue(HostDriver.waitUntil(() -> club.autoTrain));
        Fragment navHost = HostDriver.host(activity).getChildFragmentManager().findFragmentById(R.id.clupyNavHost);
        assertTrue(HostDriver.waitUntil(() -> {
            for (Fragment fragment : navHost.getChildFragmentManager().getFragments()) {
                if (fragment instanceof PlayerAutoTrainDialog && fragment.getView() != null) {
                    return fragment.getView().findViewById(R.id.trainButton).isEnabled();
                }
            }
            return false;
        }));
        for (Fragment fragment : navHost.getChildFragmentManager().getFragments()) {
            if (fragment instanceof PlayerAutoTrainDialog) fragment.getView().findViewById(R.id.trainButton).performClick();
        }
        assertTrue(HostDriver.waitUntil(() -> "gym".equals(HostDriver.route(activity))));
        Field players = GameWorld.class.getDeclaredField("players");
        players.setAccessible(true);
        int trained = 0;
        for (int id : club.playerIds) {
            if (((GameWorld.Player) ((Map<?, ?>) players.get(GameServer.world())).get(id)).trainedDay >= 0) trained++;
        }
        // The club's gym (level 1) has three player slots.
        assertEquals(3, trained);
    }

    /** Opens the train dialog for the gym list's first player and checks its first stat, speed. */
    private View openTrainDialogWithSpeedChecked() {
        CompoundRecyclerView list = openGym();
        itemAt(list.getRecyclerView(), 1).findViewById(R.id.trainButton).performClick();
        assertTrue(HostDriver.waitUntil(() -> "gym.train".equals(HostDriver.route(activity))));
        Fragment navHost = HostDriver.host(activity).getChildFragmentManager().findFragmentById(R.id.clupyNavHost);
        View[] dialog = new View[1];
        assertTrue(HostDriver.waitUntil(() -> {
            for (Fragment fragment : navHost.getChildFragmentManager().getFragments()) {
                if (fragment instanceof PlayerTrainDialog) dialog[0] = fragment.getView();
            }
            return dialog[0] != null && ((ViewGroup) dialog[0].findViewById(R.id.playerParamsContainer)).getChildCount() == 7;
        }));
        ((CheckBox) ((ViewGroup) dialog[0].findViewById(R.id.playerParamsContainer)).getChildAt(0).findViewById(R.id.checkBox)).setChecked(true);
        ViewGroup content = dialog[0].findViewById(R.id.contentLayout);
        View trainButton = content.getChildAt(content.getChildCount() - 1);
        assertTrue(trainButton.isEnabled());
        return trainButton;
    }

    @Test
    public void aPlayerTrainedFromTheGymGainsTheChosenStatOnTheServer() throws Exception {
        Field players = GameWorld.class.getDeclaredField("players");
        players.setAccessible(true);
        Map<?, ?> world = (Map<?, ?>) players.get(GameServer.world());
        Map<Integer, Integer> speeds = new java.util.HashMap<>();
        for (int id : club.playerIds) speeds.put(id, ((GameWorld.Player) world.get(id)).powers.get("speed"));
        openTrainDialogWithSpeedChecked().performClick();

        assertTrue(HostDriver.waitUntil(() -> "gym".equals(HostDriver.route(activity))));
        int trained = 0;
        for (int id : club.playerIds) {
            GameWorld.Player player = (GameWorld.Player) world.get(id);
            if (player.trainedDay < 0) continue;
            trained++;
            // The stat's slider starts at its second step, +2.
            assertEquals(Math.min(99, speeds.get(id) + 2), (int) player.powers.get("speed"));
        }
        assertEquals(1, trained);
    }

    @Test
    public void aTrainingTheServerRefusesShowsItsMessageAndKeepsTheDialog() {
        View trainButton = openTrainDialogWithSpeedChecked();
        club.coins = 0;
        trainButton.performClick();

        assertTrue(HostDriver.waitUntil(() -> ShadowToast.getLatestToast() != null));
        TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_textView);
        assertEquals("not enough coins", message.getText().toString());
        assertEquals("gym.train", HostDriver.route(activity));
    }
}
