/*
 * Value object wrapping one String, with equality and hashing both based on that string.
 */
package unnamed;

public final class StringHeaderFactory {
    public final String value;

    public StringHeaderFactory(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof StringHeaderFactory) {
            StringHeaderFactory stringHeaderFactory = (StringHeaderFactory) obj;
            // The comparison is case-sensitive; a null value throws NullPointerException here and
            // in hashCode.
            return this.value.equals(stringHeaderFactory.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return HashHelper.appendAndBuild(new StringBuilder("StringHeaderFactory{value='"), this.value, "'}");
    }
}
