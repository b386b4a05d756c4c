/*
 * Calls ExtensionRegistryProvider.getInstance once when the class is first initialized.
 */
package unnamed;

public final class ServiceInitializer implements Initializable {
    static {
        ExtensionRegistryProvider.getInstance();
    }
}
