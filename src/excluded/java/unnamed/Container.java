/*
 * Holds one IntMap, created with each instance and never replaced because the field is final.
 */
package unnamed;

public final class Container {
    public final IntMap store = new IntMap();
}
