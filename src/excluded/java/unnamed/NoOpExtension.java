package unnamed;

/**
 * Adds nothing to ExtensionBase; all of its behaviour is inherited.
 */
public final class NoOpExtension extends ExtensionBase {}
