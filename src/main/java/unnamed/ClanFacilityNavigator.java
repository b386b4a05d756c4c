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
}
