/*
 * A single sort option whose instances share one identity: all of them compare equal, return one
 * constant hash code and print as MostPowerful.
 */
package unnamed;

public final class MostPowerfulLevel extends SortOption {
    /**
     * Passes the name "mostPowerful", ordinal 3 and the titleRes value to SortOption.
     */
    public static final MostPowerfulLevel MOST_POWERFUL = new MostPowerfulLevel("mostPowerful", 3, 2132017627);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MostPowerfulLevel)) {
            return false;
        }
        // Any MostPowerfulLevel equals any other, which is consistent with the constant hashCode.
        return true;
    }

    @Override
    public final int hashCode() {
        return 1339191139;
    }

    @Override
    public final String toString() {
        return "MostPowerful";
    }

    public MostPowerfulLevel(String name, int ordinal, int titleRes) {
        super(name, ordinal, titleRes);
    }
}
