/*
 * Pairs a String label with an int count in final fields.
 */
package unnamed;

public final class LabelCount {
    public final String label;
    public final int count;

    public LabelCount(String label, int count) {
        this.label = label;
        this.count = count;
    }
}
