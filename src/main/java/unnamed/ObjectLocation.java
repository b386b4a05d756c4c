/*
 * Value pair of an int group and a nullable Integer data offset, with equality, hashing and
 * toString built over both fields.
 */
package unnamed;

public final class ObjectLocation {
    public final int group;
    public final Integer dataOffset;

    public ObjectLocation(int group, Integer dataOffset) {
        this.group = group;
        this.dataOffset = dataOffset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObjectLocation)) {
            return false;
        }
        ObjectLocation objectLocation = (ObjectLocation) obj;
        // Groups compare as ints; offsets go through OffsetMappingUtils.equalsNullable because
        // either side may be null.
        return this.group == objectLocation.group && OffsetMappingUtils.equalsNullable(this.dataOffset, objectLocation.dataOffset);
    }

    @Override
    public final int hashCode() {
        int i = this.group;
        Integer num = this.dataOffset;
        // Hash is group * 31 plus the offset's hash, or plus 0 when the offset is null; for
        // example, group 2 with offset 5 gives 62 + 5 = 67.
        return (num == null ? 0 : num.hashCode()) + (i * 31);
    }

    @Override
    public final String toString() {
        return "ObjectLocation(group=" + this.group + ", dataOffset=" + this.dataOffset + ")";
    }
}
