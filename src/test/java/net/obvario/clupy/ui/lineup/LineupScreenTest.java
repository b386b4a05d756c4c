/*
 * These Robolectric tests drive the lineup screen through the app host against an in-process game
 * server, then check both the screen and the server's stored club. setUp runs first in every test:
 * it starts the server, switches off maintenance and special offers, signs in, keeps the server
 * world's record of the signed-in club, and marks preference keys as seen before anything
 * launches. Tests reach the lineup through tapToLineup or openLineup, find the lineup fragment
 * under the nav host, act by tapping, and poll with HostDriver.waitUntil until the route, a toast
 * or the club's fields change. Coins, tactic, lineup and players are read from the server world,
 * not from the app.
 */
package net.obvario.clupy.ui.lineup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.PlayerDragView;
import unnamed.PreferencesStore;

/**
 * The lineup, opened from my club's management card: the starters on the field, a sample
 * formation and a tactic, sent to the server; a picked player's drink and treatment, a bench
 * player's treatment; the expired ultimate players notice, and the deleted bench players once
 * saved; leaving with unsaved edits.
 */
@RunWith(RobolectricTestRunner.class)
public class LineupScreenTest {
    /** What the test launched ends with it. */
    @After
    public void finishHost() {
        // JUnit runs this after every test, whether it passed or failed.
        HostDriver.finish();
    }

    /**
     * The server world's record of the signed-in club. Tests change its players before launching
     * and read its tactic, coins and lineup after acting.
     */
    private GameWorld.Club club;
    /**
     * Set only when a test launches the app, so lineupView and shownFragment work only after
     * tapToLineup or openLineup.
     */
    private CloopyHostActivity activity;

    @Before
    public void setUp() throws Exception {
        HostDriver.startServer();
        // The world flags are set after the server starts and before sign-in, so the app's first
        // requests already see them.
        GameServer.world().maintenance = false;
        // No special offer: its dialog would cover my club.
        GameServer.world().specialOffers = false;
        HostDriver.signIn();
        // The provider's value is cast to MyClub only to get the club id of the session. The
        // world's club with that id is the one every test changes and checks.
        MyClub myClub = (MyClub) HostDriver.component().myClubProvider.get();
        club = GameServer.world().club(myClub.getClubId());
        // A player who has seen the onboarding balloons (home's and the lineup's).
        PreferencesStore preferences = (PreferencesStore) HostDriver.component().preferencesStoreProvider.get();
        // All three keys are stored before launch, so the screens read them from their first
        // start.
        for (String key : new String[]{"CLUB_PREF_13", "CLUB_PREF_SC_1", "CLUB_PREF_11"}) {
            preferences.setBoolean(key, true);
        }
    }

    /** Launches the app and opens the lineup from my club's management card, as the player taps it. */
    private void tapToLineup() {
        activity = HostDriver.launch(null);
        // The management card is tapped only once the route is home. scrollTo brings it into view
        // first, because a tap on an off-screen view would not reach it.
        assertTrue(HostDriver.waitUntil(() -> "home".equals(HostDriver.route(activity))));
        HostDriver.tap(HostDriver.scrollTo(R.id.strategyCard));
    }

    /**
     * Waits until the lineup route is shown and its view is fully built: eleven starters in the
     * builder and six formation chips. Tests then index starters 0 to 10 and chips 0 to 5 without
     * racing the layout.
     */
    private View openLineup() {
        tapToLineup();
        assertTrue(HostDriver.waitUntil(() -> "lineup".equals(HostDriver.route(activity))));
        // lineupView is looked up again on each poll because the fragment's view may not exist
        // yet. A null view stops the check before findViewById is called.
        assertTrue(HostDriver.waitUntil(() -> lineupView() != null
                && ((ViewGroup) lineupView().findViewById(R.id.lineupBuilderView)).getChildCount() == 11
                && ((ViewGroup) lineupView().findViewById(R.id.formationsChipGroup)).getChildCount() == 6));
        return lineupView();
    }

    /**
     * Scans the destinations held by the nav host and returns the lineup fragment's view. It
     * returns null when no such fragment is attached, and it also returns null while that fragment
     * has no view.
     */
    private View lineupView() {
        // The nav host is found by container id in the host's child fragment manager. The screens
        // live one level deeper, in the nav host's own child fragment manager.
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
        HostDriver.tap(((ViewGroup) view.findViewById(R.id.formationsChipGroup)).getChildAt(1));
        ((Slider) view.findViewById(R.id.tacticsSlider)).setValue(3);
        // Slider value 3 reads as the attack label. The same number is what the server must store
        // as club.tactic below.
        assertEquals(activity.getString(R.string.tactic_attack), ((TextView) view.findViewById(R.id.tacticTextView)).getText().toString());
        HostDriver.tap(HostDriver.scrollTo(R.id.submitButton));

        // Submitting reaches the server asynchronously, so tactic is polled rather than read once.
        assertTrue(HostDriver.waitUntil(() -> club.tactic == 3));
        Set<String> expected = new HashSet<>();
        // These are the 4-3-3 points as fractions of the field. The goalkeeper is at y 0.92, four
        // defenders at 0.72, three midfielders at 0.48 and three forwards at 0.2.
        float[][] points = {{0.5f, 0.92f}, {0.2f, 0.72f}, {0.4f, 0.72f}, {0.6f, 0.72f}, {0.8f, 0.72f}, {0.25f, 0.48f},
                {0.5f, 0.48f}, {0.75f, 0.48f}, {0.25f, 0.2f}, {0.5f, 0.2f}, {0.75f, 0.2f}};
        // Points become "x,y" strings in a set, so player order does not matter. For example,
        // {0.5f, 0.92f} becomes "0.5,0.92" and matches only if the server stored the same floats.
        for (float[] point : points) expected.add(point[0] + "," + point[1]);
        Set<String> sent = new HashSet<>();
        // The keys of club.lineup are player ids and are ignored. The test checks the formation's
        // shape, not which player stands where.
        for (float[] point : club.lineup.values()) sent.add(point[0] + "," + point[1]);
        // A set also drops duplicates, so two starters on one point would leave fewer than eleven
        // entries and fail here.
        assertEquals(expected, sent);
        assertTrue(HostDriver.waitUntil(() -> ShadowToast.getLatestToast() != null));
        // The toast's text is read from its custom view's toast_textView.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_textView);
        assertEquals(activity.getString(R.string.lineup_saved), toast.getText().toString());
    }

    /**
     * Returns the server world's own player record, so changes made here are what the app loads,
     * and reads here show what the server stored.
     */
    private static GameWorld.Player player(int id) {
        return GameServer.world().player(id);
    }

    /**
     * Unlike lineupView, this skips fragments without a view, so a dialog already torn down is not
     * returned. The first match in the fragment manager's order wins.
     */
    private Fragment shownFragment(Class<?> type) {
        Fragment navHost = HostDriver.host(activity).getChildFragmentManager().findFragmentById(R.id.clupyNavHost);
        for (Fragment fragment : navHost.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) return fragment;
        }
        return null;
    }

    /**
     * Sends a down and then an up at (10,10) in the view's own coordinates, with the same
     * timestamp, straight to the view's touch handling. No time passes between the two events, so
     * the gesture reads as a tap.
     */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    private String latestToast() {
        // Returns null while no toast has been shown yet, so waitUntil conditions that compare
        // with equals can start polling before the first toast without throwing.
        if (ShadowToast.getLatestToast() == null) return null;
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_textView)).getText().toString();
    }

    @Test
    public void eachStarterShowsHisOwnOverallOnTheFieldAndInThePanel() {
        // Each starter with his own overall (the mean of his powers): 60, 61, ...
        int overall = 60;
        // Each starter gets every power set to one number, so the mean of his powers is that
        // number. In key order the first starter gets 60, the second 61, and so on up to 70 for
        // the eleventh.
        for (int id : club.lineup.keySet()) {
            // A fresh effectively final copy, because the lambda cannot capture overall while it
            // keeps changing.
            int own = overall++;
            player(id).powers.replaceAll((power, value) -> own);
        }
        View view = openLineup();
        ViewGroup builder = view.findViewById(R.id.lineupBuilderView);
        for (int i = 0; i < builder.getChildCount(); i++) {
            PlayerDragView starter = (PlayerDragView) builder.getChildAt(i);
            // All powers hold the same value, so speed alone gives the overall the views must
            // show.
            String own = String.valueOf(player(starter.getPlayer().getId()).powers.get("speed"));
            assertEquals(own, starter.getInfoTextView().getText().toString());
            assertEquals(own, starter.getSecondaryTextView().getText().toString());
        }
        // Tapping the first starter picks him, which fills the actions panel checked below.
        tap(builder.getChildAt(0));
        String own = String.valueOf(player(((PlayerDragView) builder.getChildAt(0)).getPlayer().getId()).powers.get("speed"));
        TextView panel = view.findViewById(R.id.includeActionsView).findViewById(R.id.playerOverallTextView);
        // The panel joins the overall before and after with an arrow. With nothing changed, both
        // sides are equal, for example "65 → 65".
        assertEquals(own + " \u2192 " + own, panel.getText().toString());
    }

    @Test
    public void thePickedPlayerDrinksAndIsTreated() throws Exception {
        // Every starter is set to energy 50 and injured, so whichever player the first view holds
        // can both drink and be treated.
        for (int id : club.lineup.keySet()) {
            player(id).energy = 50;
            player(id).injured = true;
        }
        // The coins before any purchase, for checking the total charge at the end.
        int coins = club.coins;
        View view = openLineup();
        ViewGroup builder = view.findViewById(R.id.lineupBuilderView);
        tap(builder.getChildAt(0));
        View actions = view.findViewById(R.id.includeActionsView);
        // Names may repeat in a squad: the picked one is the player of the tapped view.
        GameWorld.Player picked = player(((PlayerDragView) builder.getChildAt(0)).getPlayer().getId());

        // The panel slides in over the bottom of the screen.
        assertTrue(HostDriver.waitUntil(() -> HostDriver.visible(actions.findViewById(R.id.playerEnergyTextView))));
        // Tapping the energy text opens the drinks dialog under the lineup.drinks route.
        HostDriver.tap(actions.findViewById(R.id.playerEnergyTextView));
        assertTrue(HostDriver.waitUntil(() -> "lineup.drinks".equals(HostDriver.route(activity))));
        assertTrue(HostDriver.waitUntil(() -> shownFragment(PlayerDrinkDialogFragment.class) != null));
        ViewGroup drinks = shownFragment(PlayerDrinkDialogFragment.class).getView().findViewById(R.id.drinkContainer);
        // The dialog must offer exactly three drink cards before the first card is tapped.
        assertEquals(3, drinks.getChildCount());
        // The first card is the smallest drink: +20% for 100 coins.
        HostDriver.tap(drinks.getChildAt(0).findViewById(R.id.card));
        assertTrue(HostDriver.waitUntil(() -> "lineup".equals(HostDriver.route(activity))));
        GameWorld.Player drinker = picked;
        // Energy 50 plus the smallest drink's 20 gives 70. The drink is applied on the server, so
        // the value is polled.
        assertTrue(HostDriver.waitUntil(() -> drinker.energy == 70));
        assertTrue(HostDriver.waitUntil(() -> activity.getString(R.string.drink_used).equals(latestToast())));

        // The treatment button belongs to the same panel, still showing the player who drank.
        HostDriver.tap(actions.findViewById(R.id.treatmentButton));
        assertTrue(HostDriver.waitUntil(() -> !drinker.injured));
        assertTrue(HostDriver.waitUntil(() -> activity.getString(R.string.player_healed).equals(latestToast())));
        // The drink costs 100 and the treatment 200. The check is exact, so any other charge
        // fails.
        assertEquals(coins - 100 - 200, club.coins);
    }

    @Test
    public void anInjuredBenchPlayerIsTreatedFromTheBench() {
        // Every squad player is injured, starters and bench alike, so the first bench row offers a
        // treatment.
        for (int id : club.playerIds) player(id).injured = true;
        int coins = club.coins;
        View view = openLineup();
        // Picking the first starter makes the panel show replaceButton, which opens the bench.
        tap(((ViewGroup) view.findViewById(R.id.lineupBuilderView)).getChildAt(0));
        HostDriver.tapId(R.id.replaceButton);
        assertTrue(HostDriver.waitUntil(() -> shownFragment(ClubBenchBottomSheetDialogFragment.class) != null));
        // The first bench row's treatment leads to his healing, whose quick heal treats him.
        HostDriver.tapId(R.id.secondAction);
        // The bench row's treatment leaves the lineup for the player_healing route.
        assertTrue(HostDriver.waitUntil(() -> "player_healing".equals(HostDriver.route(activity))));
        HostDriver.tap(HostDriver.scrollTo(R.id.quickHealButton));

        assertTrue(HostDriver.waitUntil(() -> activity.getString(R.string.player_healed).equals(latestToast())));
        // After healing, the app returns to the bench route, not to the lineup itself.
        assertTrue(HostDriver.waitUntil(() -> "lineup.bench".equals(HostDriver.route(activity))));
        int healed = 0;
        // Counting the squad's uninjured players must give 1, so the quick heal treated no one
        // else.
        for (int id : club.playerIds) if (!player(id).injured) healed++;
        assertEquals(1, healed);
        // 200 coins for the one treatment and nothing more.
        assertEquals(coins - 200, club.coins);
    }

    @Test
    public void expiredUltimatePlayersAreNoticedAndLeaveTheClubWhenTheLineupIsSaved() throws Exception {
        // The first lineup key is given type 2 and expiresAt 1 before the screen opens, so the
        // notice appears on arrival.
        int expired = club.lineup.keySet().iterator().next();
        player(expired).type = 2;
        player(expired).expiresAt = 1;
        // tapToLineup is used rather than openLineup, because the notice route comes before the
        // lineup route that openLineup waits for.
        tapToLineup();
        assertTrue(HostDriver.waitUntil(() -> "lineup.expired_ultimate_players".equals(HostDriver.route(activity))));
        assertTrue(HostDriver.waitUntil(() -> shownFragment(ClubExpiredUltimatePlayersDialogFragment.class) != null));
        View dialog = shownFragment(ClubExpiredUltimatePlayersDialogFragment.class).getView();
        // The title is formatted with the count of expired players, here 1.
        assertEquals(activity.getString(R.string.expired_ultimate_players_title, 1),
                ((TextView) dialog.findViewById(R.id.textTitle)).getText().toString());
        // endsWith is used because the name text may carry something before the player's name.
        assertTrue(((TextView) dialog.findViewById(R.id.nameTextView)).getText().toString().endsWith(player(expired).name));
        HostDriver.tap(dialog.findViewById(R.id.btnAction));
        assertTrue(HostDriver.waitUntil(() -> "lineup".equals(HostDriver.route(activity))));
        // The builder still holds eleven starters once the notice is closed. The expired player is
        // removed only when the lineup is saved.
        assertTrue(HostDriver.waitUntil(() -> lineupView() != null
                && ((ViewGroup) lineupView().findViewById(R.id.lineupBuilderView)).getChildCount() == 11));

        // Saved, the lineup loses him: the server removes the expired player from the club and
        // says how many left, and the notice of the deleted bench players tells it.
        HostDriver.tap(HostDriver.scrollTo(R.id.submitButton));
        assertTrue(HostDriver.waitUntil(() -> "lineup.deleted_bench_players".equals(HostDriver.route(activity))));
        assertTrue(HostDriver.waitUntil(() -> shownFragment(ClubDeletedBenchPlayersDialogFragment.class) != null));
        View notice = shownFragment(ClubDeletedBenchPlayersDialogFragment.class).getView();
        assertEquals(activity.getString(R.string.club_deleted_bench_players_description, 1),
                ((TextView) notice.findViewById(R.id.textDescription)).getText().toString());
        // On the server the player is gone from both the squad ids and the lineup keys.
        assertTrue(!club.playerIds.contains(expired) && !club.lineup.containsKey(expired));
        HostDriver.tap(notice.findViewById(R.id.btnAction));
        assertTrue(HostDriver.waitUntil(() -> "lineup".equals(HostDriver.route(activity))));
    }

    @Test
    public void leavingWithAnEditedLineupAsksFirstAndDiscardingKeepsTheServersLineup() {
        // The server's points before the screen opens, in the same "x,y" form, for comparison
        // after discarding.
        Set<String> before = new HashSet<>();
        for (float[] point : club.lineup.values()) before.add(point[0] + "," + point[1]);
        View view = openLineup();
        // Tapping the third formation chip moves the starters, leaving an unsaved edit.
        HostDriver.tap(((ViewGroup) view.findViewById(R.id.formationsChipGroup)).getChildAt(2));
        // With an unsaved edit, back shows the save question instead of leaving the screen.
        HostDriver.back(activity);

        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.save_lineup_question),
                ((TextView) dialog.findViewById(R.id.descriptionTextView)).getText().toString());
        // While the question is shown, the route is still lineup.
        assertEquals("lineup", HostDriver.route(activity));
        // The negative button discards the edit and leaves for home.
        HostDriver.tapId(R.id.negativeButton);
        assertTrue(HostDriver.waitUntil(() -> "home".equals(HostDriver.route(activity))));
        Set<String> after = new HashSet<>();
        for (float[] point : club.lineup.values()) after.add(point[0] + "," + point[1]);
        // An unchanged set shows that no lineup was sent to the server.
        assertEquals(before, after);
    }

    @Test
    public void aBenchPlayerTakesThePickedPlayersPlaceAndTheServerGetsTheSwap() throws Exception {
        View view = openLineup();
        View picked = ((ViewGroup) view.findViewById(R.id.lineupBuilderView)).getChildAt(0);
        tap(picked);
        View actions = view.findViewById(R.id.includeActionsView);
        // The leaving starter's id is captured before the swap, for the server checks after
        // saving.
        int out = ((PlayerDragView) picked).getPlayer().getId();
        assertTrue(HostDriver.waitUntil(() -> HostDriver.visible(actions.findViewById(R.id.replaceButton))));
        HostDriver.tap(actions.findViewById(R.id.replaceButton));
        assertTrue(HostDriver.waitUntil(() -> "lineup.bench".equals(HostDriver.route(activity))));
        assertTrue(HostDriver.waitUntil(() -> shownFragment(ClubBenchBottomSheetDialogFragment.class) != null));
        ViewGroup rows = shownFragment(ClubBenchBottomSheetDialogFragment.class).getView().findViewById(R.id.playersContainer);
        // The squad's 16 players less the 11 starters.
        assertEquals(5, rows.getChildCount());
        // The row shows only a name, so the incoming player's id is found by that name among the
        // club's players below.
        String coming = ((TextView) rows.getChildAt(0).findViewById(R.id.nameTextView)).getText().toString();
        HostDriver.tap(rows.getChildAt(0));
        assertTrue(HostDriver.waitUntil(() -> activity.getString(R.string.player_swapped).equals(latestToast())));
        assertTrue(HostDriver.waitUntil(() -> "lineup".equals(HostDriver.route(activity))));

        int in = 0;
        for (int id : club.playerIds) {
            // Names may repeat in a squad: the coming one sits on the bench.
            if (player(id).name.equals(coming) && !club.lineup.containsKey(id)) in = id;
        }
        // His point is read from the server before saving. After the save, the incoming player
        // must stand on exactly this point.
        float[] place = club.lineup.get(out);
        HostDriver.tap(HostDriver.scrollTo(R.id.submitButton));
        // Effectively final copies of in and out, for the polling lambda.
        int incoming = in, outgoing = out;
        assertTrue(HostDriver.waitUntil(() -> club.lineup.containsKey(incoming) && !club.lineup.containsKey(outgoing)));
        // Still eleven starters, so the bench player replaced him rather than being added.
        assertEquals(11, club.lineup.size());
        // Points are compared as "x,y" strings, as in the other tests.
        assertEquals(place[0] + "," + place[1], club.lineup.get(incoming)[0] + "," + club.lineup.get(incoming)[1]);
    }
}
