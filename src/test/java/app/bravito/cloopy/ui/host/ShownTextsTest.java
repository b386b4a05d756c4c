package app.bravito.cloopy.ui.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import app.bravito.cloopy.R;

import gameserver.GameServer;

import net.obvario.clupy.ui.auth.AccountDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Texts the code reads by number, each where the user meets it from the start: home's special
 * offer and my club's onboarding balloon, a club's replace from the entry screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ShownTextsTest {
    @Before
    public void setUp() {
        HostDriver.startServer();
        GameServer.world().maintenance = false;
        // The stand-in's world outlives a test: an earlier one may have turned the offers off.
        GameServer.world().specialOffers = true;
    }

    @After
    public void finishHost() {
        HostDriver.finish();
    }

    private static String text(int id) {
        TextView view = HostDriver.viewWithId(id);
        return view != null ? view.getText().toString() : null;
    }

    @Test
    public void homeShowsTheOffersDiscountThenTheGymsOnboardingBalloon() throws Exception {
        HostDriver.signIn();
        CloopyHostActivity activity = HostDriver.launch(null);

        // The stand-in's offer is 50% off: the badge adds its "%" to the number once.
        assertTrue(HostDriver.waitUntil(() -> text(R.id.txtDiscountBadge) != null));
        assertEquals("50% off", text(R.id.txtDiscountBadge));
        HostDriver.tapId(R.id.btnClose);

        // A new club's first onboarding step points at the gym.
        assertTrue(HostDriver.waitUntil(() -> HostDriver.viewWithId(R.id.positiveButton) != null));
        assertEquals("Gym", text(R.id.titleTextView));
        assertEquals(activity.getString(R.string.onboarding_gym_message), text(R.id.textView));
        assertEquals("Go to gym", text(R.id.positiveButton));
        HostDriver.tapId(R.id.positiveButton);
        assertTrue(HostDriver.waitUntil(() -> "gym".equals(HostDriver.route(activity))));
    }

    @Test
    public void replacingAClubSaysItIsDeletedAndANewOneMade() throws Exception {
        AccountDriver account = new AccountDriver();
        String token = account.phoneAccountWithClubs("+989120005511", 1);
        int replaced = account.clubIds(token).get(0);
        CloopyHostActivity activity = HostDriver.launch(null);

        // The entry screen's club card, its more options, then replace.
        HostDriver.tapId(R.id.moreButton);
        HostDriver.tapText(activity.getString(R.string.club_option_replace));
        assertTrue(HostDriver.waitUntil(() -> HostDriver.viewWithId(R.id.confirmButton) != null));
        assertEquals("Replace club", text(R.id.titleView));
        assertEquals(activity.getString(R.string.replacing_club), text(R.id.actionView));
        assertEquals("Replace club", text(R.id.confirmButton));

        HostDriver.tapId(R.id.confirmButton);
        assertTrue(HostDriver.waitUntil(() -> HostDriver.viewWithId(R.id.btnOk) != null));
        assertEquals("Club replaced", text(R.id.headerBadge));
        assertEquals(activity.getString(R.string.club_replaced_success), text(R.id.successText));
        assertFalse(account.clubIds(token).contains(replaced));
        assertEquals(1, account.clubIds(token).size());
    }
}
