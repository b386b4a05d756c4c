/*
 * Mutable int holder that starts at 0.
 */
package unnamed;

public final class IntRef {
    public int value = 0;

    @Override
    public final String toString() {
        int value = this.value;
        // For example, value 3 with hash code 255 prints IntRef(element = 3)@ff; a negative hash
        // keeps its minus sign.
        int hashCode = hashCode();
        kotlin.text.CharsKt.checkRadix(16);
        String s = Integer.toString(hashCode, 16);
        return "IntRef(element = " + value + ")@" + s;
    }
}
