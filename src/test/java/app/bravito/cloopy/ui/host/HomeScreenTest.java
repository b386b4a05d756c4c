package app.bravito.cloopy.ui.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.bravito.cloopy.R;

import com.airbnb.lottie.LottieDrawable;

import gameserver.GameServer;
import gameserver.GameWorld;

import net.obvario.clupy.MyClub;
import net.obvario.clupy.model.FormationStrategy;
import net.obvario.clupy.utils.extension.ClupyUiHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import unnamed.BaseBalloonFactory;
import unnamed.ClanHeaderBinding;
import unnamed.ClubPreferenceItem2;
import unnamed.ClubPreferenceItem3;
import unnamed.PreferencesStore;

/**
 * Home and my club from the start: a signed-in player lands on home, whose header shows
 * the club's coins and gems and the daily gift (no clan), and whose first tab is the my-club list filled
 * from the server's club: its cards open the profile, the academy and the daily strikes.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /** What the test launched ends with it. */
    @After
    public void finishHost() {
        HostDriver.finish();
    }

    private GameWorld.Club club;

    @Before
    public void setUp() throws Exception {
        HostDriver.startServer();
        GameServer.world().maintenance = false;
        // No special offer: its dialog would cover the home list.
        GameServer.world().specialOffers = false;
        HostDriver.signIn();
        club = GameServer.world().club(((MyClub) HostDriver.component().myClubProvider.get()).getClubId());
    }

    /** Launches the app as a player who has seen the onboarding (no balloon scrolls the list), at home. */
    private static CloopyHostActivity launchHome() {
        PreferencesStore preferences = (PreferencesStore) HostDriver.component().preferencesStoreProvider.get();
        preferences.setBoolean("CLUB_PREF_13", true);
        preferences.setBoolean("CLUB_PREF_SC_1", true);
        CloopyHostActivity activity = HostDriver.launch(null);
        assertTrue(HostDriver.waitUntil(() -> "home".equals(HostDriver.route(activity))));
        return activity;
    }

    private static String shown(int id) {
        View view = HostDriver.viewWithId(id);
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    private static String latestToast() {
        if (ShadowToast.getLatestToast() == null) return null;
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_textView)).getText().toString();
    }

    @Test
    public void theHeaderShowsTheClubsCoinsGemsAndItsDailyGift() {
        club.coins = 12345;
        club.diamonds = 67;
        CloopyHostActivity activity = launchHome();
        assertTrue(HostDriver.waitUntil(() -> "12,345".equals(shown(R.id.establishment_textView))));
        assertTrue(HostDriver.waitUntil(() -> "67".equals(shown(R.id.minScoreTextView))));
        // The header shows no clan: the clan header's name, score and avatar, which its layout holds, are hidden.
        ClanHeaderBinding header = HostDriver.host(activity).getBinding().clanHeader;
        for (View clan : new View[] {header.nameTextView, header.scoreTextView, header.activenessTextView, header.logoImageView}) {
            assertFalse(HostDriver.visible(clan));
        }
        // The server has a daily gift waiting: the shop button is the gift box.
        assertTrue(HostDriver.waitUntil(() -> ((ImageView) HostDriver.viewWithId(R.id.coverImageView)).getDrawable() instanceof LottieDrawable));
    }

    @Test
    public void theManagementCardShowsTheLineupAndTheGymOfTheServersClub() {
        club.gymId = 1;
        club.strategy = FormationStrategy.Pressing.getIntValue();
        int injured = 0;
        for (int id : club.playerIds) {
            if (injured < 2) {
                GameServer.world().player(id).injured = true;
                injured++;
            }
        }
        CloopyHostActivity activity = launchHome();
        String serverName = club.name;
        // The stored club was called "Club"; the card shows the name the server sends.
        assertTrue(HostDriver.waitUntil(() -> serverName.equals(shown(R.id.club_name_textView))));
        TextView strategy = HostDriver.scrollTo(R.id.strategy_textView);
        assertEquals(ClupyUiHelper.getStrategyName(FormationStrategy.Pressing, activity), strategy.getText().toString());
        assertEquals("100%", ((TextView) HostDriver.scrollTo(R.id.energy_textView)).getText().toString());
        assertEquals("2", ((TextView) HostDriver.scrollTo(R.id.injuriesTextView)).getText().toString());
        // The club's gym (level 1) has three player slots, none used today.
        assertEquals("0/3", ((TextView) HostDriver.scrollTo(R.id.training_textView)).getText().toString());
    }

    @Test
    public void theInfoCardsEditButtonOpensTheClubsProfile() {
        CloopyHostActivity activity = launchHome();
        String serverName = club.name;
        assertTrue(HostDriver.waitUntil(() -> serverName.equals(shown(R.id.club_name_textView))));
        // Its settings button opens the same profile (the profile's tests start from it).
        HostDriver.tap(HostDriver.scrollTo(R.id.clubEditButton));
        assertTrue(HostDriver.waitUntil(() -> activity.getString(2132017469).equals(shown(R.id.titleTextView))));
    }

    @Test
    public void theInfoCardsChangeButtonOpensTheClubPickingAndBackReturnsHome() {
        CloopyHostActivity activity = launchHome();
        HostDriver.tap(HostDriver.scrollTo(R.id.clubChangeButton));
        assertTrue(HostDriver.waitUntil(() -> "auth".equals(HostDriver.route(activity))));
        HostDriver.back(activity);
        assertEquals("home", HostDriver.route(activity));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theAcademyCardOpensTheAcademyOfAClubWithAStadium() {
        club.stadiumId = 1;
        CloopyHostActivity activity = launchHome();
        HostDriver.tap(HostDriver.scrollTo(R.id.detailsButton));
        assertTrue(HostDriver.waitUntil(() -> "academy".equals(HostDriver.route(activity))));
    }

    @Test
    public void theAcademyCardOfAClubWithoutAStadiumSaysWhatItLacks() {
        CloopyHostActivity activity = launchHome();
        HostDriver.tap(HostDriver.scrollTo(R.id.detailsButton));
        assertTrue(HostDriver.waitUntil(() -> "the academy needs a stadium".equals(latestToast())));
        assertEquals("home", HostDriver.route(activity));
    }

    @Test
    public void theAcademyCardShowsATrainingInProgressWithoutTheUpdatesBadge() {
        // A training runs for another hour; the academy's inbox is empty.
        club.academy.trainingEndsAt = System.currentTimeMillis() / 1000L + 3600;
        launchHome();
        View card = HostDriver.scrollTo(R.id.detailsButton).getRootView();
        assertTrue(HostDriver.waitUntil(() -> card.findViewById(R.id.trainingInProgressView).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, card.findViewById(R.id.hasUpdatesBadge).getVisibility());
    }

    @Test
    public void aNewClubsOnboardingBalloonsComeOneAfterAnotherEachOnce() {
        CloopyHostActivity activity = HostDriver.launch(null);
        assertTrue(HostDriver.waitUntil(() -> "home".equals(HostDriver.route(activity))));
        PreferencesStore preferences = (PreferencesStore) HostDriver.component().preferencesStoreProvider.get();
        // My club's onboarding: the gym's balloon, then the lineup's (both on the management card), each closed.
        for (BaseBalloonFactory step : new BaseBalloonFactory[] {new ClubPreferenceItem2(preferences), new ClubPreferenceItem3(preferences)}) {
            String title = step.getTitle(activity).toString();
            assertTrue(HostDriver.waitUntil(() -> HostDriver.viewWithText(title) != null));
            HostDriver.tapId(R.id.dissmissButton);
        }
        // Each shows once: back at my club from the shop, no balloon shows over it.
        HostDriver.tapId(R.id.coverImageView);
        assertTrue(HostDriver.waitUntil(() -> "shop/dashboard".equals(HostDriver.route(activity))));
        HostDriver.back(activity);
        assertTrue(HostDriver.waitUntil(() -> "home".equals(HostDriver.route(activity))));
        HostDriver.scrollTo(R.id.managementCard);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(null, HostDriver.viewWithId(R.id.dissmissButton));
    }

    @Test
    public void theDailyStrikesCardOpensTheStreakWhoseDayIsClaimedAfterTraining() {
        // A player of the club trained today.
        GameServer.world().player(club.playerIds.get(0)).trainedDay = GameWorld.today();
        int coins = club.coins;
        CloopyHostActivity activity = launchHome();
        HostDriver.tap(HostDriver.scrollTo(R.id.dailyStrikesCard));
        assertTrue(HostDriver.waitUntil(() -> "train/strikes".equals(HostDriver.route(activity))));
        // Each day with its prize; today's first day has the claim button.
        assertTrue(HostDriver.waitUntil(() -> HostDriver.composeTexts().containsAll(java.util.List.of("Day 1", "100 coins", "Day 7", "700 coins and 10 gems"))));
        HostDriver.tapComposeButton(0);
        assertTrue(HostDriver.waitUntil(() -> club.claimedStrikes.size() == 1));
        assertEquals(coins + 100, club.coins);
        // One claim a day: the reloaded streak offers day 2 no claim today.
        assertTrue(HostDriver.waitUntil(() -> HostDriver.composeTexts().contains("Day 2")
                && !HostDriver.composeTexts().contains(activity.getString(R.string.daily_strike_claim))));
    }
}
