package unnamed;

/**
 * A readable and writable value paired with a formatter for its label.
 */
public interface RangeLabelSource
extends State {
    public Object getValue();

    public void setValue(Object value);

    public Callback2 getLabelFormatter();
}
