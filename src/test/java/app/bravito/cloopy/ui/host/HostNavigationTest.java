package app.bravito.cloopy.ui.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.bravito.cloopy.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import gameserver.GameServer;

import java.util.List;

import net.obvario.clupy.MyClub;
import net.obvario.clupy.ui.clan.ClupyClanTabFragment;
import net.obvario.clupy.ui.cup.ClupyCupFragment;
import net.obvario.clupy.ui.home.ClupyHomeFragment;
import net.obvario.clupy.ui.league.ClupyLeagueFragment;
import net.obvario.clupy.ui.myclub.MyClubFragment;
import net.obvario.clupy.ui.specialOffer.SpecialOfferDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.PreferencesStore;

/**
 * Moving around the app from its start: back returns to the screen below
 * and leaves the app only from home; a link (or a push's) opens its screen once, over home; home's
 * tabs are reached from its bottom bar; the screens the project laid out show what their code binds;
 * the special offer opens one dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class HostNavigationTest {
    /** What the test launched ends with it. */
    @After
    public void finishHost() {
        HostDriver.finish();
    }

    @Before
    public void setUp() throws Exception {
        HostDriver.startServer();
        GameServer.world().maintenance = false;
        // No special offer: its dialog would cover home.
        GameServer.world().specialOffers = false;
        HostDriver.signIn();
        // A player who has seen my club's onboarding: no balloon over home.
        PreferencesStore preferences = (PreferencesStore) HostDriver.component().preferencesStoreProvider.get();
        preferences.setBoolean("CLUB_PREF_13", true);
        preferences.setBoolean("CLUB_PREF_SC_1", true);
    }

    @Test
    public void backReturnsToHomeAndLeavesOnlyFromHome() {
        CloopyHostActivity activity = HostDriver.launch(null);
        assertTrue(HostDriver.waitUntil(() -> "home".equals(HostDriver.route(activity))));
        // The header's shop bag opens the shop, a full screen over home.
        HostDriver.tapId(R.id.coverImageView);
        assertTrue(HostDriver.waitUntil(() -> "shop/dashboard".equals(HostDriver.route(activity))));

        HostDriver.back(activity);
        assertEquals("home", HostDriver.route(activity));
        assertFalse(activity.isFinishing());

        HostDriver.back(activity);
        assertTrue(activity.isFinishing());
    }

    /** A club of the server's world other than the player's. */
    private static int anotherClub() {
        int mine = ((MyClub) HostDriver.component().myClubProvider.get()).getClubId();
        int id = 1;
        while (id == mine || !exists(id)) {
            id++;
        }
        return id;
    }

    private static boolean exists(int club) {
        try {
            return GameServer.world().club(club) != null;
        } catch (RuntimeException notFound) {
            return false;
        }
    }

    @Test
    public void aLinkOpensItsScreenOnceOverHome() {
        int other = anotherClub();
        CloopyHostActivity activity = HostDriver.launch("app://links.example/club_detail/" + other);
        assertTrue(HostDriver.waitUntil(() -> "club_detail/{club_id}".equals(HostDriver.route(activity))));
        // The club's detail is one dialog (one window over the activity's), over home.
        String name = GameServer.world().club(other).name;
        assertTrue(HostDriver.waitUntil(() -> HostDriver.viewWithId(R.id.clubNameTextView) != null
                && ((TextView) HostDriver.viewWithId(R.id.clubNameTextView)).getText().toString().contains(name)));
        assertEquals(List.of("home", "club_detail/{club_id}"), HostDriver.backStack(activity));
        assertEquals(2, HostDriver.windows().size());

        HostDriver.back(activity);
        assertTrue(HostDriver.waitUntil(() -> "home".equals(HostDriver.route(activity))));
        assertEquals(1, HostDriver.windows().size());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theAirdropsLinkOpensItsScreenInTheShopsGraphOverHome() {
        CloopyHostActivity activity = HostDriver.launch("app://links.example/shop/airdrop/result");
        assertTrue(HostDriver.waitUntil(() -> HostDriver.viewWithId(R.id.buttonTextView) != null));
        assertEquals("shop/airdrop/result", HostDriver.route(activity));
        assertEquals(List.of("home", "shop/airdrop/result"), HostDriver.backStack(activity));

        HostDriver.back(activity);
        assertTrue(HostDriver.waitUntil(() -> "home".equals(HostDriver.route(activity))));
    }

    @Test
    public void aPushsLinkOpensItsScreenOnceOverHome() {
        CloopyHostActivity activity = HostDriver.launchFromNotification("app://links.example/lineup");
        assertTrue(HostDriver.waitUntil(() -> "lineup".equals(HostDriver.route(activity))));
        assertEquals(List.of("home", "lineup"), HostDriver.backStack(activity));

        HostDriver.back(activity);
        assertTrue(HostDriver.waitUntil(() -> "home".equals(HostDriver.route(activity))));
    }

    /** Home's page fragment of this class, once created. */
    private static Fragment page(CloopyHostActivity activity, Class<? extends Fragment> type) {
        Fragment navHost = HostDriver.host(activity).getChildFragmentManager().findFragmentById(R.id.clupyNavHost);
        for (Fragment screen : navHost.getChildFragmentManager().getFragments()) {
            if (screen instanceof ClupyHomeFragment) {
                for (Fragment page : screen.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(page)) {
                        return page;
                    }
                }
            }
        }
        return null;
    }

    /** Whether home shows this page (its view on screen). */
    private static boolean shows(CloopyHostActivity activity, Class<? extends Fragment> type) {
        Fragment page = page(activity, type);
        return page != null && page.getView() != null && HostDriver.visible(page.getView());
    }

    private static final List<Class<? extends Fragment>> TABS =
            List.of(MyClubFragment.class, ClupyClanTabFragment.class, ClupyLeagueFragment.class, ClupyCupFragment.class);

    @Test
    public void eachOfHomesTabsIsReachedFromTheBottomBar() {
        CloopyHostActivity activity = HostDriver.launch(null);
        assertTrue(HostDriver.waitUntil(() -> shows(activity, MyClubFragment.class)));
        // The bar replaces the tab strip, one item per page, with the page's icon.
        assertTrue(HostDriver.waitUntil(() -> HostDriver.viewWithId(R.id.bottomNavView) != null));
        assertEquals(View.GONE, activity.findViewById(R.id.tabLayout).getVisibility());
        BottomNavigationView bar = HostDriver.viewWithId(R.id.bottomNavView);
        assertEquals(4, bar.getMenu().size());

        for (int tab : new int[] {2, 1, 3, 0}) {
            Class<? extends Fragment> type = TABS.get(tab);
            assertNotNull(bar.getMenu().getItem(tab).getIcon());
            HostDriver.tap(bar.findViewById(bar.getMenu().getItem(tab).getItemId()));
            assertTrue(type.getSimpleName(), HostDriver.waitUntil(() -> shows(activity, type)));
            for (Class<? extends Fragment> other : TABS) {
                assertEquals(other.getSimpleName(), other == type, shows(activity, other));
            }
        }
    }

    @Test
    public void homesLinkOpensTheTabItNames() {
        CloopyHostActivity activity = HostDriver.launch("app://links.example/home?tab=cups");
        assertTrue(HostDriver.waitUntil(() -> shows(activity, ClupyCupFragment.class)));
        assertEquals(List.of("home"), HostDriver.backStack(activity));
        // Back on another tab returns to my club first, then leaves.
        HostDriver.back(activity);
        assertTrue(HostDriver.waitUntil(() -> shows(activity, MyClubFragment.class)));
        assertFalse(activity.isFinishing());
        HostDriver.back(activity);
        assertTrue(activity.isFinishing());
    }

    /** The part of the view on its window (empty when none of it shows). */
    private static Rect onScreen(View view) {
        Rect shown = new Rect();
        return view.getGlobalVisibleRect(shown) ? shown : new Rect();
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    @Test
    public void theMissionsTabsShareARowOverTheirRewards() {
        HostDriver.launch(null);
        HostDriver.tapId(R.id.todo_imageButton);
        assertTrue(HostDriver.waitUntil(() -> HostDriver.viewWithText("Weekly") != null));
        View daily = HostDriver.viewWithText("Daily");
        View weekly = HostDriver.viewWithText("Weekly");
        // Side by side, each with its share of the row.
        assertEquals(onScreen(daily).top, onScreen(weekly).top);
        assertTrue(onScreen(daily).width() > 0 && onScreen(daily).right <= onScreen(weekly).left);
        HostDriver.tap(weekly);
        assertTrue(HostDriver.waitUntil(() -> HostDriver.viewWithText("This week") != null));
        // The rewards' list fills the room under the tabs.
        View list = HostDriver.viewWithId(R.id.compoundRecyclerView);
        assertTrue(onScreen(list).top >= onScreen(weekly).bottom && onScreen(list).height() > onScreen(weekly).height());
    }

    @Test
    public void aFoundCupsCardShowsTheCup() {
        CloopyHostActivity activity = HostDriver.launch(null);
        assertTrue(HostDriver.waitUntil(() -> HostDriver.viewWithId(R.id.bottomNavView) != null));
        BottomNavigationView bar = HostDriver.viewWithId(R.id.bottomNavView);
        HostDriver.tap(bar.findViewById(bar.getMenu().getItem(3).getItemId()));
        HostDriver.tapId(R.id.btnSearch);
        assertTrue(HostDriver.waitUntil(() -> HostDriver.viewWithText("Weekend Cup") != null));
        View card = (View) HostDriver.viewWithText("Weekend Cup").getParent();
        assertTrue(text(card, R.id.costTextView).length() > 0);
        // Its members of the eight it takes.
        assertTrue(text(card, R.id.membersTextView).matches("[1-8]/8"));
        // Its tap opens the cup.
        HostDriver.tap(card);
        assertTrue(HostDriver.waitUntil(() -> "cup/{cup_id}".equals(HostDriver.route(activity))));
    }

    /** The offer dialogs under this manager, at every level. */
    private static int offerDialogs(FragmentManager manager) {
        int count = 0;
        for (Fragment fragment : manager.getFragments()) {
            count += (fragment instanceof SpecialOfferDialogFragment ? 1 : 0) + offerDialogs(fragment.getChildFragmentManager());
        }
        return count;
    }

    @Test
    public void theSpecialOfferOpensOneDialog() {
        // The start fetches the club's special offer more than once (the screen's start and the
        // club's first value).
        GameServer.world().specialOffers = true;
        CloopyHostActivity activity = HostDriver.launch(null);
        FragmentManager screens = HostDriver.host(activity).getChildFragmentManager();
        assertTrue(HostDriver.waitUntil(() -> offerDialogs(screens) > 0));
        // The start's other fetches answer meanwhile.
        long settled = System.currentTimeMillis() + 3000;
        HostDriver.waitUntil(() -> System.currentTimeMillis() > settled);

        assertEquals(1, offerDialogs(screens));
        // The activity's window and the one dialog's.
        assertEquals(2, HostDriver.windows().size());
    }
}
