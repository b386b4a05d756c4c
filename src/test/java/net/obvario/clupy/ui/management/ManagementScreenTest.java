/*
 * These Robolectric tests drive club management through the app host against an in-process game
 * server, checking the server's club record after each hire or rental. setUp starts the server,
 * switches off maintenance and special offers, signs in, keeps the club's world record and marks
 * four preference keys as seen. openManagement launches the app, taps the home screen's more
 * button and waits for a six-row grid. The coach, assistant and gym tests then reach rows through
 * itemAt, while the stadium tests tap purchase_button directly. fragment searches the nav host's
 * destinations and their children for a shown fragment. Prices are checked as 10000 minus the
 * price, the starting coins these tests expect.
 */
package net.obvario.clupy.ui.management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import android.text.Spanned;
import android.text.style.ReplacementSpan;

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
 * Club management, opened from my club's management card: its grid offers the server's gyms
 * and stadiums, the coach card leads to the coach list and its confirmation, the assistant card to
 * the assistant list; what the club hires or rents reaches the server, and the server's answer
 * (the new grid, or its refusal) is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class ManagementScreenTest {
    /** What the test launched ends with it. */
    @After
    public void finishHost() {
        HostDriver.finish();
    }

    /**
     * The signed-in club's record in the server world. Tests set its coins or coach before
     * launching and read coachId, assistantId, gymId, stadiumId and coins after acting.
     */
    private GameWorld.Club club;
    private CloopyHostActivity activity;

    @Before
    public void setUp() throws Exception {
        HostDriver.startServer();
        GameServer.world().maintenance = false;
        // No special offer: its dialog would cover my club.
        GameServer.world().specialOffers = false;
        HostDriver.signIn();
        MyClub myClub = (MyClub) HostDriver.component().myClubProvider.get();
        club = GameServer.world().club(myClub.getClubId());
        // A player who has seen the onboarding balloons.
        PreferencesStore preferences = (PreferencesStore) HostDriver.component().preferencesStoreProvider.get();
        // One more key is set here than the lineup tests set, before the app is launched.
        for (String key : new String[]{"CLUB_PREF_13", "CLUB_PREF_SC_1", "CLUB_PREF_11", "CLUB_PREF_SC_2"}) {
            preferences.setBoolean(key, true);
        }
    }

    /** Launches the app and opens club management from the management card's "more", as the player taps it. */
    private RecyclerView openManagement() {
        activity = HostDriver.launch(null);
        assertTrue(HostDriver.waitUntil(() -> "home".equals(HostDriver.route(activity))));
        // The home screen's more button is scrolled into view, because a tap on an off-screen view
        // would not reach it.
        HostDriver.tap(HostDriver.scrollTo(R.id.more_button));
        assertTrue(HostDriver.waitUntil(() -> fragment(ClubManagementFragment.class) != null));
        RecyclerView grid = ((CompoundRecyclerView) fragment(ClubManagementFragment.class).getView().findViewById(R.id.compoundRecyclerView)).getRecyclerView();
        // The test waits for all six grid rows, so later lookups of positions 0 to 2 find bound
        // rows.
        assertTrue(HostDriver.waitUntil(() -> grid.getAdapter().getItemCount() == 6));
        return grid;
    }

    /** The shown fragment of [type] in the host's navigation, or in the management screen's own fragments. */
    private <T extends Fragment> T fragment(Class<T> type) {
        Fragment navHost = HostDriver.host(activity).getChildFragmentManager().findFragmentById(R.id.clupyNavHost);
        // Fragments without a view are skipped, so a dismissed dialog is not returned. type.cast
        // hands the caller the fragment already typed.
        for (Fragment fragment : navHost.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) return type.cast(fragment);
            // Only one level of children is searched; a fragment nested deeper is not found.
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child) && child.getView() != null) return type.cast(child);
            }
        }
        return null;
    }

    /** The list's row at this position, scrolled into view as a swipe brings it. */
    private static View itemAt(RecyclerView recyclerView, int position) {
        // scrollToPosition only asks for a new layout, so the holder can be null until a layout
        // pass. The poll retries until it appears.
        recyclerView.scrollToPosition(position);
        HostDriver.waitUntil(() -> {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
            if (holder == null) return false;
            // With immediate set to true, requestRectangleOnScreen asks each parent to scroll the
            // row's whole area into view, not only part of it, before visibility is checked.
            holder.itemView.requestRectangleOnScreen(new Rect(0, 0, holder.itemView.getWidth(), holder.itemView.getHeight()), true);
            return HostDriver.visible(holder.itemView);
        });
        // The poll's result is not checked. If the row never appears,
        // findViewHolderForAdapterPosition returns null and this line throws.
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private RecyclerView listOf(Fragment fragment, int size) {
        RecyclerView list = ((CompoundRecyclerView) fragment.getView().findViewById(R.id.compoundRecyclerView)).getRecyclerView();
        // The list must hold exactly this many items. A longer or shorter list times out the
        // assertion.
        assertTrue(HostDriver.waitUntil(() -> list.getAdapter().getItemCount() == size));
        return list;
    }

    private RecyclerView openCoaches() {
        // Grid position 1 holds the coach card, and tapping it opens the coach route.
        HostDriver.tap(itemAt(openManagement(), 1));
        assertTrue(HostDriver.waitUntil(() -> "coach".equals(HostDriver.route(activity))));
        assertTrue(HostDriver.waitUntil(() -> fragment(CoachListDialogFragment.class) != null));
        // The coach list must hold three coaches.
        return listOf(fragment(CoachListDialogFragment.class), 3);
    }

    private static String toastText() {
        // Assumes a toast has been shown. With none, getLatestToast returns null and this throws,
        // so callers wait for one first.
        Toast toast = ShadowToast.getLatestToast();
        return ((TextView) toast.getView().findViewById(R.id.toast_textView)).getText().toString();
    }

    @Test
    public void aCoachPickedFromTheListAndConfirmedIsHired() {
        RecyclerView coaches = openCoaches();
        // The second coach is picked, and the server stores his id as 2.
        HostDriver.tap(itemAt(coaches, 1));
        assertTrue(HostDriver.waitUntil(() -> "coach.confirmation".equals(HostDriver.route(activity))));
        assertTrue(HostDriver.waitUntil(() -> fragment(CoachConfirmationAlertDialog.class) != null));
        HostDriver.tap(fragment(CoachConfirmationAlertDialog.class).getView().findViewById(R.id.confirmButton));

        assertTrue(HostDriver.waitUntil(() -> club.coachId == 2));
        // 10000 starting coins less the coach's 8000 price.
        assertEquals(10000 - 8000, club.coins);
        assertTrue(HostDriver.waitUntil(() -> "management".equals(HostDriver.route(activity))));
        assertEquals(activity.getString(R.string.coach_hired), toastText());
    }

    @Test
    public void aCoachTheClubCannotAffordIsNotHiredAndTheListSaysWhy() {
        // 100 coins is below the price, so the hire is refused. coachId 1 gives the list a current
        // coach to head it.
        club.coins = 100;
        club.coachId = 1;
        RecyclerView coaches = openCoaches();
        // The club's coach heads the list.
        View header = fragment(CoachListDialogFragment.class).getView().findViewById(R.id.coachCard);
        assertEquals("Coach Amini", ((TextView) header.findViewById(R.id.tvCoachName)).getText().toString());
        // Above him, the days his contract has left (the stand-in's 30).
        assertEquals(activity.getString(R.string.info_please_select_new_coach, 30),
                ((TextView) fragment(CoachListDialogFragment.class).getView().findViewById(R.id.noCoachAdditionalInfo)).getText().toString());
        HostDriver.tap(itemAt(coaches, 1));
        assertTrue(HostDriver.waitUntil(() -> fragment(CoachConfirmationAlertDialog.class) != null));
        HostDriver.tap(fragment(CoachConfirmationAlertDialog.class).getView().findViewById(R.id.confirmButton));

        assertTrue(HostDriver.waitUntil(() -> ShadowToast.getLatestToast() != null));
        // The refusal shown is the server's own message text.
        assertEquals("not enough coins", toastText());
        assertEquals(1, club.coachId);
        // After the refusal the club keeps coach 1, and the app stays on the coach route.
        assertEquals("coach", HostDriver.route(activity));
    }

    @Test
    public void anAssistantPickedFromTheListIsHired() {
        // Grid position 2 holds the assistant card. Its list must hold two assistants.
        HostDriver.tap(itemAt(openManagement(), 2));
        assertTrue(HostDriver.waitUntil(() -> fragment(AssistantListDialogFragment.class) != null));
        RecyclerView assistants = listOf(fragment(AssistantListDialogFragment.class), 2);
        HostDriver.tap(itemAt(assistants, 0));

        // The confirmation is a plain Dialog, found through ShadowDialog rather than the fragment
        // search.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // Its price, 1,500 coins, is the number with the coin's icon.
        CharSequence question = ((TextView) confirm.findViewById(R.id.descriptionTextView)).getText();
        // The text is passed as the failure message, so a mismatch shows what was actually there.
        // Exactly one ReplacementSpan means one span replaces a stretch of the text.
        assertTrue(question.toString(), question.toString().startsWith("Hire for 1,500")
                && ((Spanned) question).getSpans(0, question.length(), ReplacementSpan.class).length == 1);
        HostDriver.tap(confirm.findViewById(R.id.purchaseButton));
        // The first assistant is stored as id 1, and 1500 coins are taken from 10000.
        assertTrue(HostDriver.waitUntil(() -> club.assistantId == 1));
        assertEquals(10000 - 1500, club.coins);
    }

    @Test
    public void aGymRentedFromTheGridBecomesTheClubsAndOffersTraining() {
        RecyclerView grid = openManagement();
        // Grid row 0 holds a nested list of gyms. Its item 1, the second gym, carries the action
        // button that rents it.
        HostDriver.tap(itemAt(itemAt(grid, 0).findViewById(R.id.recyclerView), 1).findViewById(R.id.actionButton));
        assertTrue(HostDriver.waitUntil(() -> club.gymId == 2));
        // 10000 less the gym's 9000 price.
        assertEquals(10000 - 9000, club.coins);
        // The server's answer is the grid again: the rented gym tells its days and trains.
        assertTrue(HostDriver.waitUntil(() -> HostDriver.visible(itemAt(itemAt(grid, 0).findViewById(R.id.recyclerView), 1).findViewById(R.id.trainButton))));
        View rented = itemAt(itemAt(grid, 0).findViewById(R.id.recyclerView), 1);
        assertEquals(activity.getString(2132017416) + activity.getString(2132017842, 30),
                ((TextView) rented.findViewById(R.id.bonusText)).getText().toString());
        HostDriver.tap(rented.findViewById(R.id.trainButton));
        // Tapping train leads to the gym route.
        assertTrue(HostDriver.waitUntil(() -> "gym".equals(HostDriver.route(activity))));
    }

    @Test
    public void aStadiumRentedFromTheGridBecomesTheClubs() {
        openManagement();
        HostDriver.tap(HostDriver.scrollTo(R.id.purchase_button));
        // The stadium is stored as id 1, and 4000 coins are taken from 10000.
        assertTrue(HostDriver.waitUntil(() -> club.stadiumId == 1));
        assertEquals(10000 - 4000, club.coins);
        // The stadium row shows it as the club's: its capacity, no rent button.
        assertTrue(HostDriver.waitUntil(() -> HostDriver.viewWithId(R.id.capacity_textView) != null));
        // Once the club rents it, purchase_button must no longer be found at all.
        assertEquals(null, HostDriver.viewWithId(R.id.purchase_button));
    }

    @Test
    public void aStadiumTheClubCannotAffordIsRefusedWithTheServersMessage() {
        club.coins = 100;
        openManagement();
        HostDriver.tap(HostDriver.scrollTo(R.id.purchase_button));
        // The refusal appears as a view showing the server's message.
        assertTrue(HostDriver.waitUntil(() -> HostDriver.viewWithText("not enough coins") != null));
        // Neither field changes: stadiumId stays 0 and coins stay at the 100 set above.
        assertEquals(0, club.stadiumId);
        assertEquals(100, club.coins);
    }
}
