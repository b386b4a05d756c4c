/*
 * Display text wrapping a literal non-null string. Equality and hash follow the string, and
 * toString prints it as Raw(text=...).
 */
package unnamed;

public final class RawText implements DisplayText {
    public final String value;

    public RawText(String value) {
        // Rejects null with NullPointerException, which lets equals and hashCode use the value
        // without null checks.
        value.getClass();
        this.value = value;
    }


    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RawText)) return false;
        RawText o = (RawText) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.value, o.value)) return false;
        return true;
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return HashHelper.concat("Raw(text=", this.value, ")");
    }
}
