/*
 * Describes a focus node as one shared element: identity equality and a constant hash code make
 * every use compare equal, create builds a fresh FocusNode, and update changes nothing.
 */
package unnamed;

public final class FocusNodeElement extends NodeElement {
    public static final FocusNodeElement INSTANCE = new FocusNodeElement();

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final int hashCode() {
        return 1739042953;
    }

    @Override
    public final NodeBase create() {
        return new FocusNode(0, null, 15);
    }

    @Override
    public final void update(NodeBase node) {
        // Nothing to update; the cast only checks the node type.
        FocusNode focusNode = (FocusNode) node;
    }
}
