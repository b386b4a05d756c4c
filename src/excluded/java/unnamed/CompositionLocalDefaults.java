/*
 * Holds six composition locals built from fixed default factories, plus a helper that throws
 * IllegalStateException naming a CompositionLocal read where nothing provided it.
 */
package unnamed;

public abstract class CompositionLocalDefaults {
    public static final lx0 localOne = new lx0(new a3(8));
    public static final e45 localTwo = new e45(new a3(9));
    public static final lx0 localThree = new lx0(new z0(12));
    public static final e45 localFour = new e45(new a3(10));
    public static final e45 localFive = new e45(new a3(11));
    public static final e45 localSix = new e45(new a3(12));

    public static final void errorLocalNotProvided(String name) {
        throw new IllegalStateException(("CompositionLocal " + name + " not present").toString());
    }
}
