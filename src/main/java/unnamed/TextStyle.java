/*
 * Holds an int style id with equality and hashing by that id alone; toString names 0 Normal, 1
 * Italic and every other id Invalid.
 */
package unnamed;

public final class TextStyle {
    public final int styleId;

    public TextStyle(int n) {
        this.styleId = n;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof TextStyle) {
            return styleId == ((TextStyle) other).styleId;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return styleId;
    }

    @Override
    public final String toString() {
        if (styleId == 0) {
            return "Normal";
        } else if (styleId == 1) {
            return "Italic";
        }
        return "Invalid";
    }
}
