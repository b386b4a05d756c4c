package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ExtensionRegistryProvider {
  public static volatile ExtensionRegistryProvider cachedInstance;

  public static final ExtensionRegistryProvider EMPTY;

  public final Map emptyMap = Collections.EMPTY_MAP;

  static {
    try {
      // Probe for the extension class; the result is not kept.
      Class.forName("androidx.datastore.preferences.protobuf.Extension");
    } catch (ClassNotFoundException e) {
    }
    EMPTY = new ExtensionRegistryProvider();
  }

  /**
   * Returns the shared instance, created lazily. The empty registry of the full runtime is looked
   * up by reflection; if it is not there or cannot be called, the empty instance is used.
   */
  public static ExtensionRegistryProvider getInstance() {
    // Double-checked locking: the volatile field is read once without the lock and again inside
    // it, so only one thread builds the instance.
    ExtensionRegistryProvider localCachedRegistry = cachedInstance;
    if (localCachedRegistry == null) {
      synchronized (ExtensionRegistryProvider.class) {
        localCachedRegistry = cachedInstance;
        if (localCachedRegistry == null) {
          localCachedRegistry = EMPTY;
          Class<?> extensionRegistryClass = ExtensionRegistryLoader.extensionRegistryClass;
          if (extensionRegistryClass != null) {
            try {
              localCachedRegistry =
                  (ExtensionRegistryProvider)
                      extensionRegistryClass
                          .getDeclaredMethod("getEmptyRegistry")
                          .invoke(null);
            } catch (Exception ignored) {

              // Any reflective failure, including a result of the wrong type, falls back to EMPTY
              // and is cached like a real result.
              localCachedRegistry = EMPTY;
            }
          }
          cachedInstance = localCachedRegistry;
        }
      }
    }
    return localCachedRegistry;
  }
}
