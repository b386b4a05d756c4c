package net.obvario.clupy.ui.management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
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

import net.obvario.clupy.MyClub;
import net.obvario.clupy.ui.management.assistant.AssistantListDialogFragment;
import net.obvario.clupy.ui.management.coach.CoachConfirmationAlertDialog;
import net.obvario.clupy.ui.management.coach.CoachListDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.PreferencesStore;

/**
 * Club management (J14) through the host's "management" route: its grid offers the server's gyms
 * and stadiums, the coach card leads to the coach list and its confirmation, the assistant card to
 * the assistant list; what the club hires or rents reaches the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ManagementScreenTest {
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
        // A player who has seen the onboarding balloons.
        PreferencesStore preferences = (PreferencesStore) HostDriver.component().preferencesStoreProvider.get();
        for (String key : new String[]{"CLUB_PREF_13", "CLUB_PREF_SC_1", "CLUB_PREF_11", "CLUB_PREF_SC_2"}) {
            preferences.setBoolean(key, true);
        }
    }

    private RecyclerView openManagement() {
        activity = HostDriver.launch(null);
        assertTrue(HostDriver.waitUntil(() -> "home".equals(HostDriver.route(activity))));
        HostDriver.host(activity).getNavController().navigate("management");
        assertTrue(HostDriver.waitUntil(() -> fragment(ClubManagementFragment.class) != null));
        RecyclerView grid = ((CompoundRecyclerView) fragment(ClubManagementFragment.class).getView().findViewById(R.id.compoundRecyclerView)).getRecyclerView();
        assertTrue(HostDriver.waitUntil(() -> grid.getAdapter().getItemCount() == 6));
        return grid;
    }

    /** The shown fragment of [type] in the host's navigation, or in the management screen's own fragments. */
    private <T extends Fragment> T fragment(Class<T> type) {
        Fragment navHost = HostDriver.host(activity).getChildFragmentManager().findFragmentById(R.id.clupyNavHost);
        for (Fragment fragment : navHost.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) return type.cast(fragment);
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child) && child.getView() != null) return type.cast(child);
            }
        }
        return null;
    }

    private static View itemAt(RecyclerView recyclerView, int position) {
        recyclerView.scrollToPosition(position);
        HostDriver.waitUntil(() -> recyclerView.findViewHolderForAdapterPosition(position) != null);
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private RecyclerView listOf(Fragment fragment, int size) {
        RecyclerView list = ((CompoundRecyclerView) fragment.getView().findViewById(R.id.compoundRecyclerView)).getRecyclerView();
        assertTrue(HostDriver.waitUntil(() -> list.getAdapter().getItemCount() == size));
        return list;
    }

    private RecyclerView openCoaches() {
        itemAt(openManagement(), 1).performClick();
        assertTrue(HostDriver.waitUntil(() -> "coach".equals(HostDriver.route(activity))));
        assertTrue(HostDriver.waitUntil(() -> fragment(CoachListDialogFragment.class) != null));
        return listOf(fragment(CoachListDialogFragment.class), 3);
    }

    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        return ((TextView) toast.getView().findViewById(R.id.toast_textView)).getText().toString();
    }

    @Test
    public void aCoachPickedFromTheListAndConfirmedIsHired() {
        RecyclerView coaches = openCoaches();
        itemAt(coaches, 1).performClick();
        assertTrue(HostDriver.waitUntil(() -> "coach.confirmation".equals(HostDriver.route(activity))));
        assertTrue(HostDriver.waitUntil(() -> fragment(CoachConfirmationAlertDialog.class) != null));
        fragment(CoachConfirmationAlertDialog.class).getView().findViewById(R.id.confirmButton).performClick();

        assertTrue(HostDriver.waitUntil(() -> club.coachId == 2));
        assertEquals(10000 - 8000, club.coins);
        assertTrue(HostDriver.waitUntil(() -> "management".equals(HostDriver.route(activity))));
        assertEquals(activity.getString(R.string.coach_hired), toastText());
    }

    @Test
    public void aCoachTheClubCannotAffordIsNotHiredAndTheListSaysWhy() {
        club.coins = 100;
        club.coachId = 1;
        RecyclerView coaches = openCoaches();
        // The club's coach heads the list.
        View header = fragment(CoachListDialogFragment.class).getView().findViewById(R.id.coachCard);
        assertEquals("Coach Amini", ((TextView) header.findViewById(R.id.tvCoachName)).getText().toString());
        itemAt(coaches, 1).performClick();
        assertTrue(HostDriver.waitUntil(() -> fragment(CoachConfirmationAlertDialog.class) != null));
        fragment(CoachConfirmationAlertDialog.class).getView().findViewById(R.id.confirmButton).performClick();

        assertTrue(HostDriver.waitUntil(() -> ShadowToast.getLatestToast() != null));
        assertEquals("not enough coins", toastText());
        assertEquals(1, club.coachId);
        assertEquals("coach", HostDriver.route(activity));
    }

    @Test
    public void anAssistantPickedFromTheListIsHired() {
        itemAt(openManagement(), 2).performClick();
        assertTrue(HostDriver.waitUntil(() -> fragment(AssistantListDialogFragment.class) != null));
        RecyclerView assistants = listOf(fragment(AssistantListDialogFragment.class), 2);
        itemAt(assistants, 0).performClick();

        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.purchaseButton).performClick();
        assertTrue(HostDriver.waitUntil(() -> club.assistantId == 1));
        assertEquals(10000 - 1500, club.coins);
    }

    @Test
    public void aGymRentedFromTheGridBecomesTheClubs() {
        RecyclerView gyms = itemAt(openManagement(), 0).findViewById(R.id.recyclerView);
        itemAt(gyms, 1).findViewById(R.id.actionButton).performClick();
        assertTrue(HostDriver.waitUntil(() -> club.gymId == 2));
        assertEquals(10000 - 9000, club.coins);
    }
}
