package unnamed;

import net.obvario.clupy.ui.mission.presentation.MissionsDialogFragment;
import net.obvario.clupy.ui.myclub.ClubModelHandler;
import net.obvario.clupy.ui.myclub.MyClubAdapterAction;
import net.obvario.clupy.ui.myclub.MyClubFragment;

public final class MyClubNavigationAction implements Action2 {
    public final int kind;
    public final MyClubFragment fragment;

    public MyClubNavigationAction(MyClubFragment myClubFragment, int kind) {
        this.kind = kind;
        this.fragment = myClubFragment;
    }

    @Override
    public final Object invoke() {
        // Kind 0 builds the callback bundle, whose two navigation actions are this class with
        // kinds 1 and 2. Any kind other than 0 and 1 opens the inbox.
        int kind = this.kind;
        switch (kind) {
            case 0:
                return new MyClubCallbacks(new MyClubAction(this.fragment, 3), new MyClubAction(this.fragment, 4), new MyClubNavigationAction(this.fragment, 1), new MyClubNavigationAction(this.fragment, 2), new ClubModelHandler(this.fragment), new MyClubAdapterAction(this.fragment));
            case 1:
                ComponentWrapper analytics = this.fragment.analytics;
                if (analytics != null) {
                    // Logs the missions visit before navigating. A null analytics field skips
                    // navigation and ends in an exception.
                    analytics.logEvent(null, "missions_visit");
                    androidx.navigation.d navController = NavigationUtils.getNavController(this.fragment);
                    MissionsDialogFragment.companion.getClass();
                    navController.getClass();
                    androidx.navigation.d.t(navController, "missions", null, 6);
                    return sm5.a;
                }
                OffsetMappingUtils.throwUninitialized("analytics");
                // Ends the branch if throwUninitialized returns, since this line itself throws
                // NullPointerException.
                throw null;
            default:
                androidx.navigation.d navController = NavigationUtils.getNavController(this.fragment);
                navController.getClass();
                androidx.navigation.d.t(navController, "inboxN", null, 6);
                return sm5.a;
        }
    }
}
