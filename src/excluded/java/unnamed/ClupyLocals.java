/*
 * Creates providable locals once, at class initialization, through LocalFactory with indexed
 * LocalDefaultFactory instances, and exposes those for indices 0 and 1 as shared static fields.
 */
package unnamed;

public abstract class ClupyLocals {
    public static final ProvidableLocal primaryLocal;
    public static final ProvidableLocal secondaryLocal;

    static {
        LocalFactory.create(new LocalDefaultFactory(3));
        primaryLocal = LocalFactory.create(new LocalDefaultFactory(0));
        secondaryLocal = LocalFactory.create(new LocalDefaultFactory(1));
        int defaultValue = Defaults.value;
        LocalFactory.create(new LocalDefaultFactory(2));
    }
}
