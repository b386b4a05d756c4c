/*
 * Contract for an item that reports validity, takes selection and bounds, and attaches or detaches
 * children.
 */
package unnamed;

public interface ItemCallback {
    boolean isValid();

    void attach(ChildAttachment attachment);

    void setSelected(boolean selected);

    void setBounds(FloatRect bounds);

    void detach(ChildAttachment attachment);
}
