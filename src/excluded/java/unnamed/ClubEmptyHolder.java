/*
 * Shares one MutableIntBuffer built with 0; GetEmtpy returns a new buffer on each call.
 */
package unnamed;

public abstract class ClubEmptyHolder {
    public static final MutableIntBuffer EMPTY = new MutableIntBuffer(0);

    public static final MutableIntBuffer GetEmtpy() {
        return new MutableIntBuffer();
    }
}
