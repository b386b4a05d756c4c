package unnamed;

public abstract class DefaultInstances {
    /**
     * Shared instance built with argument 0; create() returns a new instance on every call.
     */
    public static final IntMap DEFAULT = new IntMap(0);

    public static final IntMap create() {
        return new IntMap();
    }
}
