/*
 * Builds the host's navigation graph on a NavController tied to a Robolectric FragmentActivity,
 * then checks its start route and its deep-link matching. setUp registers a fragment navigator
 * targeting the activity's content view and a dialog navigator. Only then does it call
 * clupyNavGraph with the start route "auth". Each test matches URIs against that one graph.
 */
package net.obvario.clupy.ui.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkRequest;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.navigation.fragment.FragmentNavigator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's navigation graph: the start route it is given, and the deep links that lead to the
 * routes.
 */
@RunWith(RobolectricTestRunner.class)
public class ClupyNavGraphTest {
    private NavGraph graph;

    @Before
    public void setUp() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NavController controller = new NavController(activity);
        controller.getNavigatorProvider().addNavigator(
                new FragmentNavigator(activity, activity.getSupportFragmentManager(), android.R.id.content));
        controller.getNavigatorProvider().addNavigator(
                new DialogFragmentNavigator(activity, activity.getSupportFragmentManager()));
        // ClupyNavGraphKt is the class Kotlin generates for the top-level functions of
        // ClupyNavGraph.kt, which is how Java reaches clupyNavGraph.
        graph = ClupyNavGraphKt.clupyNavGraph(controller, "auth");
    }

    private NavDestination.DeepLinkMatch match(String link) {
        // Only the URI is matched, since action and MIME type are null; a link that no destination
        // accepts gives null, as the /nowhere link does.
        return graph.matchDeepLink(new NavDeepLinkRequest(Uri.parse(link), null, null));
    }

    @Test
    public void startsAtTheGivenRoute() {
        assertEquals("auth", graph.getStartDestinationRoute());
    }

    @Test
    public void deepLinkFindsItsScreenAndTypedArguments() {
        NavDestination.DeepLinkMatch shop = match("app://links.example/shop");
        assertEquals("shop", shop.getDestination().getRoute());

        NavDestination.DeepLinkMatch clan = match("https://links.example/clan/7");
        assertEquals("clan/{clan_id}", clan.getDestination().getRoute());
        // The path segment "7" arrives as a long, the type clan_id is read with; in the report
        // link, 3 comes back as an int and 12 as a long.
        assertEquals(7L, clan.getMatchingArgs().getLong("clan_id"));

        NavDestination.DeepLinkMatch report = match("app://links.example/report/3/12");
        assertEquals(3, report.getMatchingArgs().getInt("report_target_type"));
        assertEquals(12L, report.getMatchingArgs().getLong("report_target_id"));
    }

    @Test
    public void unknownLinkFindsNothing() {
        assertNull(match("app://links.example/nowhere"));
    }
}
