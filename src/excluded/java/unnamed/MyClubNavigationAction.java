/*
 * Acts as a no-argument callback for MyClubFragment whose behaviour is chosen by kind. Kind 0
 * builds a MyClubCallbacks bundle that wires the fragment to its adapter, model handler and
 * actions, including two more instances of this class. Kind 1 logs a "missions_visit" event and
 * navigates to the "missions" destination. Every other kind navigates to "inboxN". Each navigation
 * branch returns Unit.INSTANCE.
 */
package unnamed;

import net.obvario.clupy.ui.mission.presentation.MissionsDialogFragment;
import net.obvario.clupy.ui.myclub.ClubModelHandler;
import net.obvario.clupy.ui.myclub.MyClubAdapterAction;
import net.obvario.clupy.ui.myclub.MyClubFragment;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class MyClubNavigationAction implements Function0 {
    public final int kind;
    public final MyClubFragment fragment;

    public MyClubNavigationAction(MyClubFragment myClubFragment, int kind) {
        this.kind = kind;
        this.fragment = myClubFragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                // The two nested instances use kinds 1 and 2, so the callbacks bundle can open
                // missions or the inbox later, when it calls them.
                return new MyClubCallbacks(new MyClubAction(this.fragment, 3), new MyClubAction(this.fragment, 4), new MyClubNavigationAction(this.fragment, 1), new MyClubNavigationAction(this.fragment, 2), new ClubModelHandler(this.fragment), new MyClubAdapterAction(this.fragment));
            case 1:
                ComponentWrapper analytics = this.fragment.analytics;
                // analytics must be set before kind 1 runs. If it is null,
                // OffsetMappingUtils.throwUninitialized is called with "analytics" and nothing is
                // logged or navigated.
                if (analytics != null) {
                    analytics.logEvent(null, "missions_visit");
                    androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment);
                    MissionsDialogFragment.companion.getClass();
                    // getClass() serves only as a null check; a null controller throws
                    // NullPointerException before navigate is reached.
                    navController.getClass();
                    navController.navigate("missions");
                    return Unit.INSTANCE;
                }
                OffsetMappingUtils.throwUninitialized("analytics");
                throw null;
            default:
                // Reached for kind 2 and for any other value that is not 0 or 1.
                androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment);
                navController.getClass();
                navController.navigate("inboxN");
                return Unit.INSTANCE;
        }
    }
}
