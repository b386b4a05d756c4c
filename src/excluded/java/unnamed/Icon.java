/*
 * A value type around a resource id: two Icons are equal exactly when their ids match, the hash is
 * the id's hash, and toString renders the id as Icon(resId=...).
 */
package unnamed;

public final class Icon implements IconSource {
    public final int resId;

    public Icon(int i) {
        this.resId = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Icon)) {
            return false;
        }
        Icon icon = (Icon) obj;
        return this.resId == icon.resId;
    }

    public final int hashCode() {
        return Integer.hashCode(this.resId);
    }

    public final String toString() {
        return Texts.formatValue(this.resId, "Icon(resId=", ")");
    }
}
