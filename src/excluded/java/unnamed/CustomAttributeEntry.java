/*
 * Holds one key/value string pair with value equality, a matching hash and a readable string form.
 */
package unnamed;

public final class CustomAttributeEntry extends CustomAttributeBase {
    public final String key;
    public final String value;

    public CustomAttributeEntry(String str, String str2) {
        this.key = str;
        this.value = str2;
    }
    

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CustomAttributeBase) {
            // After the instanceof check on the base type, the object is cast to this class and
            // its key and value are compared.
            CustomAttributeEntry other = (CustomAttributeEntry) ((CustomAttributeBase) obj);
            if (this.key.equals(other.key) && this.value.equals(other.value)) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final int hashCode() {
        // Both fields feed the hash, so key and value must be non-null for hashCode and equals to
        // work; a null field throws NullPointerException.
        return ((this.key.hashCode() ^ 1000003) * 1000003) ^ this.value.hashCode();
    }


    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CustomAttribute{key=");
        sb.append(this.key);
        sb.append(", value=");
        return ViewUtils.appendTwo(sb, this.value, "}");
    }
}
