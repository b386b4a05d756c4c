package unnamed;

public interface DimensionProvider {
    /**
     * Resolves the given long value against a screen density, returning a float.
     */
    float resolve(long value, ScreenDensity density);
}
