/*
 * A mutable record of an owner plus left, top, right and bottom integers.
 */
package unnamed;

public final class LayoutBoundsHolder {
    public BoundsOwner owner;
    public int left;
    public int top;
    public int right;
    public int bottom;
}
