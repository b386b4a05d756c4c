/*
 * An immutable pair of a data object and a checked flag, with value-based equality and hashing and
 * a Checkable(data=..., isChecked=...) text form.
 */
package unnamed;

import net.obvario.clupy.model.ClubModel;
import kotlin.jvm.internal.Intrinsics;

public final class CheckableItem {
    /**
     * Typed Object, though the only constructor accepts a ClubModel.
     */
    private final Object data;
    private final boolean isChecked;

    public CheckableItem(ClubModel clubModel, boolean z) {
        this.data = clubModel;
        this.isChecked = z;
    }

    public final Object getData() {
        return this.data;
    }

    public final boolean isChecked() {
        return this.isChecked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckableItem)) {
            return false;
        }
        CheckableItem checkableItem = (CheckableItem) obj;
        // Data is compared null-safely, so two items with null data and the same flag are equal.
        return Intrinsics.areEqual(this.data, checkableItem.data) && this.isChecked == checkableItem.isChecked;
    }

    @Override
    public final int hashCode() {
        Object obj = this.data;
        // 1231 and 1237 are Boolean.hashCode values; null data that is checked gives 0 * 31 + 1231
        // = 1231.
        return (this.isChecked ? 1231 : 1237) + ((obj == null ? 0 : obj.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        Object obj = this.data;
        boolean z = this.isChecked;
        StringBuilder sb = new StringBuilder("Checkable(data=");
        sb.append(obj);
        sb.append(", isChecked=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }
}
