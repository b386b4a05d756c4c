/*
 * Holds a ValueFactory, starting as DefaultFactories.NONE, and supports field-by-field copying
 * through Object.clone and equality decided by that factory alone.
 */
package unnamed;

public abstract class CloneableHolder implements Cloneable {
    public ValueFactory value = DefaultFactories.NONE;

    @Override // java.lang.Object
    public final CloneableHolder clone() {
        try {
            // Cloneable is implemented, so super.clone makes a shallow copy that shares the same
            // value reference.
            return (CloneableHolder) super.clone();
        } catch (CloneNotSupportedException e) {
            Errors.propagate(e);
            return null;
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (!(obj instanceof CloneableHolder)) {
            return false;
        }
        CloneableHolder other = (CloneableHolder) obj;
        ValueFactory mapValue = value;
        ValueFactory value2 = other.value;
        char[] array = CharTables.CHARS;
        return mapValue.equals(value2);
    }
}
