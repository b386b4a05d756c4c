/*
 * Text annotation that carries a verbatim string and is compared by value: two instances are equal
 * when their strings are equal, and the hash follows the string.
 */
package unnamed;

public final class VerbatimAnnotation implements TextAnnotation {
    public final String verbatim;

    /**
     * str must be non-null, because equals and hashCode dereference it.
     */
    public VerbatimAnnotation(String str) {
        this.verbatim = str;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof VerbatimAnnotation) && this.verbatim.equals(((VerbatimAnnotation) obj).verbatim));
    }

    @Override
    public final int hashCode() {
        return this.verbatim.hashCode();
    }

    @Override
    public final String toString() {
        return Texts.concat("VerbatimTtsAnnotation(verbatim=", this.verbatim, ")");
    }
}
