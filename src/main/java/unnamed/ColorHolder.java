/*
 * Holds one shared CompositeAdapter, built with 19, as DEFAULT.
 */
package unnamed;

public final class ColorHolder {
   public static final CompositeAdapter DEFAULT = new CompositeAdapter(19);
}
