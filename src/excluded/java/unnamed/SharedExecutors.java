/*
 * Holds one process-wide ClanCupNavigator, created when the class is first loaded.
 */
package unnamed;

public final class SharedExecutors {
    public static final ClanCupNavigator sharedExecutor = new ClanCupNavigator(22);
}
