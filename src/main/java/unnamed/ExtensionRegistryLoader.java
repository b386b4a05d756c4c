/*
 * Looks up the protobuf ExtensionRegistry class once, when this class loads. The field stays null
 * when that class is not on the classpath, and nothing here retries the lookup.
 */
package unnamed;

public abstract class ExtensionRegistryLoader {
    public static final Class<?> extensionRegistryClass;

    static {
        Class<?> obtainExtensionRegistryClass = null;
        try {
            obtainExtensionRegistryClass = Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException ignored) {}
        extensionRegistryClass = obtainExtensionRegistryClass;
    }
}
