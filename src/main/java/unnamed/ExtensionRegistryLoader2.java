/*
 * Looks up the protobuf ExtensionRegistry class once, when this class initializes, and holds null
 * if that class cannot be found.
 */
package unnamed;

public abstract class ExtensionRegistryLoader2 {
    public static final Class extensionRegistryClass = getExtensionRegistryClass();

    private static Class getExtensionRegistryClass() {
        try {
            return Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException ex) {
            return null;
        }
    }
}
