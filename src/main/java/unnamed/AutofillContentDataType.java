/*
 * Wraps a single Android autofill type code as a value object: two instances are equal exactly
 * when their codes match, and the hash code is the code itself, so equal instances hash alike.
 */
package unnamed;

public final class AutofillContentDataType {

    public final int androidAutofillType;

    public AutofillContentDataType(int androidAutofillType) {
        this.androidAutofillType = androidAutofillType;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof AutofillContentDataType) {
            return this.androidAutofillType == ((AutofillContentDataType) other).androidAutofillType;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.androidAutofillType;
    }

    @Override
    public final String toString() {
        return FormatUtils.concatInt(this.androidAutofillType, "AndroidContentDataType(androidAutofillType=", ")");
    }
}
