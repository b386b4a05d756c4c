package net.obvario.clupy.ui.gym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * The gym, opened from my club's management card: its list shows the server's gym and the
 * club's players; a player is trained, or all by auto-train; an expired ultimate player cannot be
 * trained, and one trained today is offered the retraining pack.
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
        // No special offer: its dialog would cover my club.
        GameServer.world().specialOffers = false;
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

    /** Launches the app and opens the gym from my club's management card (the club has a gym), as the player taps it. */
    private CompoundRecyclerView openGym() {
        activity = HostDriver.launch(null);
        assertTrue(HostDriver.waitUntil(() -> "home".equals(HostDriver.route(activity))));
        HostDriver.tap(HostDriver.scrollTo(R.id.trainingCardView));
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

    /** The list's row at this position, scrolled into view as a swipe brings it. */
    private static View itemAt(RecyclerView recyclerView, int position) {
        recyclerView.scrollToPosition(position);
        HostDriver.waitUntil(() -> {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
            if (holder == null) return false;
            holder.itemView.requestRectangleOnScreen(new Rect(0, 0, holder.itemView.getWidth(), holder.itemView.getHeight()), true);
            return HostDriver.visible(holder.itemView);
        });
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theTrainingCardOpensTheClubsGym() {
        CompoundRecyclerView list = openGym();
        View gymCard = itemAt(list.getRecyclerView(), 0);
        assertEquals("Gym 1", ((TextView) gymCard.findViewById(R.id.nameText)).getText().toString());
    }

    @Test
    public void theGymsDailyStrikesCardOpensTheStreak() {
        openGym();
        HostDriver.tapId(R.id.dailyStrikesCard);
        assertTrue(HostDriver.waitUntil(() -> "train/strikes".equals(HostDriver.route(activity))));
    }

    @Test
    public void anExpiredUltimatePlayerIsNotTrained() throws Exception {
        for (int id : club.playerIds) {
            GameWorld.Player player = GameServer.world().player(id);
            player.type = 2;
            player.expiresAt = 1;
        }
        CompoundRecyclerView list = openGym();
        HostDriver.tap(itemAt(list.getRecyclerView(), 1).findViewById(R.id.trainButton));

        Toast toast = ShadowToast.getLatestToast();
        String expected = activity.getString(R.string.trainable_reach_to_ultimate_deadline);
        assertEquals(expected, ((TextView) toast.getView().findViewById(R.id.toast_textView)).getText().toString());
        assertEquals("gym", HostDriver.route(activity));
    }

    /** Opens the auto-train dialog from the gym card, as the player taps it, once it shows its price. */
    private View openAutoTrain() {
        CompoundRecyclerView list = openGym();
        HostDriver.tap(itemAt(list.getRecyclerView(), 0).findViewById(R.id.trainButton));
        assertTrue(HostDriver.waitUntil(() -> "gym.auto.train".equals(HostDriver.route(activity))));
        Fragment navHost = HostDriver.host(activity).getChildFragmentManager().findFragmentById(R.id.clupyNavHost);
        View[] dialog = new View[1];
        assertTrue(HostDriver.waitUntil(() -> {
            for (Fragment fragment : navHost.getChildFragmentManager().getFragments()) {
                if (fragment instanceof PlayerAutoTrainDialog) dialog[0] = fragment.getView();
            }
            return dialog[0] != null && ((TextView) dialog[0].findViewById(R.id.autoTrainPriceTextView)).getText().length() > 0;
        }));
        return dialog[0];
    }

    @Test
    public void autoTrainFromTheGymCardTrainsThePlayersAndCloses() throws Exception {
        int gems = club.diamonds;
        View dialog = openAutoTrain();
        // Its price, 5 gems, is the number with the gem's icon.
        CharSequence price = ((TextView) dialog.findViewById(R.id.autoTrainPriceTextView)).getText();
        assertTrue(price.toString(), price.toString().startsWith("5") && ((Spanned) price).getSpans(0, price.length(), ReplacementSpan.class).length == 1);
        // Its train button pays it, trains and closes the dialog.
        HostDriver.tap(dialog.findViewById(R.id.trainButton));
        assertTrue(HostDriver.waitUntil(() -> "gym".equals(HostDriver.route(activity))));
        int trained = 0;
        for (int id : club.playerIds) {
            if (GameServer.world().player(id).trainedDay >= 0) trained++;
        }
        // The club's gym (level 1) has three player slots.
        assertEquals(3, trained);
        assertEquals(gems - 5, club.diamonds);
    }

    @Test
    public void theAutoTrainDialogClosedWithoutTrainingTakesNoGems() {
        int gems = club.diamonds;
        HostDriver.tap(openAutoTrain().findViewById(R.id.closeButton));
        assertTrue(HostDriver.waitUntil(() -> "gym".equals(HostDriver.route(activity))));
        assertEquals(gems, club.diamonds);
    }

    /** Opens the train dialog for the gym list's first player and checks its first stat, speed. */
    private View openTrainDialogWithSpeedChecked() {
        CompoundRecyclerView list = openGym();
        HostDriver.tap(itemAt(list.getRecyclerView(), 1).findViewById(R.id.trainButton));
        assertTrue(HostDriver.waitUntil(() -> "gym.train".equals(HostDriver.route(activity))));
        Fragment navHost = HostDriver.host(activity).getChildFragmentManager().findFragmentById(R.id.clupyNavHost);
        View[] dialog = new View[1];
        assertTrue(HostDriver.waitUntil(() -> {
            for (Fragment fragment : navHost.getChildFragmentManager().getFragments()) {
                if (fragment instanceof PlayerTrainDialog) dialog[0] = fragment.getView();
            }
            return dialog[0] != null && ((ViewGroup) dialog[0].findViewById(R.id.playerParamsContainer)).getChildCount() == 7;
        }));
        HostDriver.tap(((ViewGroup) dialog[0].findViewById(R.id.playerParamsContainer)).getChildAt(0).findViewById(R.id.checkBox));
        ViewGroup content = dialog[0].findViewById(R.id.contentLayout);
        View trainButton = content.getChildAt(content.getChildCount() - 1);
        assertTrue(trainButton.isEnabled());
        return trainButton;
    }

    @Test
    public void aPlayerTrainedFromTheGymGainsTheChosenStatOnTheServer() throws Exception {
        Map<Integer, Integer> speeds = new java.util.HashMap<>();
        for (int id : club.playerIds) speeds.put(id, GameServer.world().player(id).powers.get("speed"));
        HostDriver.tap(openTrainDialogWithSpeedChecked());

        assertTrue(HostDriver.waitUntil(() -> "gym".equals(HostDriver.route(activity))));
        int trained = 0;
        for (int id : club.playerIds) {
            GameWorld.Player player = GameServer.world().player(id);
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
        HostDriver.tap(trainButton);

        assertTrue(HostDriver.waitUntil(() -> ShadowToast.getLatestToast() != null));
        TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_textView);
        assertEquals("not enough coins", message.getText().toString());
        assertEquals("gym.train", HostDriver.route(activity));
        // Back doesn't close it (the first commit makes it not cancelable); a tap on it away from its
        // controls (the player's name) does.
        HostDriver.back(activity);
        assertEquals("gym.train", HostDriver.route(activity));
        View window = HostDriver.windows().get(HostDriver.windows().size() - 1);
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, window.getWidth() / 2f, 40, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, window.getWidth() / 2f, 40, 0));
        assertTrue(HostDriver.waitUntil(() -> "gym".equals(HostDriver.route(activity))));
    }

    @Test
    public void aPlayerTrainedTodayIsOfferedTheRetrainingPack() {
        for (int id : club.playerIds) GameServer.world().player(id).trainedDay = GameWorld.today();
        CompoundRecyclerView list = openGym();
        HostDriver.tap(itemAt(list.getRecyclerView(), 1).findViewById(R.id.trainButton));

        // The server's settings turn the pack on: the hint offers it, and its button opens the shop.
        assertTrue(HostDriver.waitUntil(() -> HostDriver.viewWithText(activity.getString(R.string.retrain_hint)) != null));
        HostDriver.tapText(activity.getString(R.string.retrain_hint_button));
        assertTrue(HostDriver.waitUntil(() -> HostDriver.route(activity).startsWith("shop")));
    }
}
