/*
 * Value type that pairs an int id with a title exposed through Titled; equality and hash combine
 * both fields.
 */
package unnamed;

/**
 * Chip data made of an id and a title.
 */
public final class SimpleChipData implements Titled {
    public final int chipId;
    public final CharSequence title;

    /**
     * hashCode calls title.hashCode(), so it needs a non-null title.
     */
    public SimpleChipData(int chipId, String title) {
        this.chipId = chipId;
        this.title = title;
    }

    @Override
    public CharSequence getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return "SimpleChipData(id=" + chipId + ", title=" + title + ")";
    }

    @Override
    public int hashCode() {
        int result = chipId;
        // For example, id 2 with a title hash of 5 gives 2*31+5 = 67.
        result = result * 31 + title.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof SimpleChipData)) return false;

        SimpleChipData that = (SimpleChipData) other;
        if (chipId != that.chipId) return false;

        return OffsetMappingUtils.equalsNullable(title, that.title);
    }
}
