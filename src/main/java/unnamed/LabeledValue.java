/*
 * Immutable text pair with a visibility flag; the constructor takes the value before the label.
 */
package unnamed;

public final class LabeledValue {
    public final String label;
    public final String value;
    public final boolean visible;

    public LabeledValue(String value, String label, boolean visible) {
        this.value = value;
        this.label = label;
        this.visible = visible;
    }
}
