/*
 * Supplies the Firebase Performance collection-deactivated flag name to ThemeColors; instance
 * starts null.
 */
package unnamed;

public final class PerformanceCollectionDeactivatedFlag extends ThemeColors {
    public static PerformanceCollectionDeactivatedFlag instance;

    @Override
    public final String getFlagName() {
        return "firebase_performance_collection_deactivated";
    }
}
