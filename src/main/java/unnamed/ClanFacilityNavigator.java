package unnamed;

/**
 * An injected helper without state of its own; the type tells which binding created it.
 */
public final class ClanFacilityNavigator {
    public final int type;

    public ClanFacilityNavigator(int type) {
        this.type = type;
    }

    /**
     * Leaves the maintenance dialog once the server is up again (start helper).
     */
    public final void quitMaintenanceMode(androidx.fragment.app.DialogFragment dialog) {
        dialog.dismissAllowingStateLoss();
    }

    /**
     * Opens the debug tools of a debug build; this tree has none, so nothing opens (start helper).
     */
    public final void navigateToDebug(boolean fromMaintenance) {
    }

    /**
     * Colours the status bar with the screen's surface colour (the auth screen, on resume).
     */
    public final void applySurfaceColor(android.app.Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    /**
     * Lets the screen draw behind the system bars (the auth screen's splash).
     */
    public final void fullScreen(android.app.Activity activity) {
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
    }

    /**
     * Whether home shows its tabs as a bottom bar rather than as the tab strip (home screen): the
     * bar, the only way home's code joins its tabs to its pages (nothing fills the strip).
     */
    public final boolean isBottomNavEnabled() {
        return true;
    }
}
