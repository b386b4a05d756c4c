package unnamed;

public final class CacheConstants extends MapBase {
    public static final CacheConstants INSTANCE = new CacheConstants();

    @Override
    public final Object get(CacheKey key) {
        // getClass() throws NullPointerException on a null key; every other lookup yields null.
        key.getClass();
        return null;
    }
}
