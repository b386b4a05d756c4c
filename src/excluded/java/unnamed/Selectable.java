/*
 * Element exposing enabled, visible and selected state and a tap callback.
 */
package unnamed;

public interface Selectable extends BaseElement {

    boolean isEnabled();

    boolean isVisible();

    boolean isSelected();

    void setCallback(ClubTapEvent tapEvent);

}
