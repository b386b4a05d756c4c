/*
 * A modifier element that carries a box alignment and a propagate-min-constraints flag into a
 * BoxAlignNode. create builds a fresh node and update copies the same two values into an existing
 * one, so both paths leave the node in the same state. Equality and hash depend on exactly these
 * two values.
 */
package unnamed;

final class BoxAlignElement extends ModifierElement {
    public final BoxAlignment source;
    public final boolean propagateMinConstraints;

    public BoxAlignElement(BoxAlignment source, boolean propagateMinConstraints) {
        this.source = source;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            BoxAlignElement other;
            if (o instanceof BoxAlignElement) {
                other = (BoxAlignElement) o;
            } else {
                other = null;
            }
            if (other == null || !source.equals(other.source) || propagateMinConstraints != other.propagateMinConstraints) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return source.hashCode() * 31 + (propagateMinConstraints ? 1231 : 1237);
    }

    @Override
    public final ModifierNodeBase create() {
        BoxAlignNode node = new BoxAlignNode();
        node.alignment = source;
        node.propagateMinConstraints = propagateMinConstraints;
        return node;
    }

    @Override
    public final void update(ModifierNodeBase nodeBase) {
        BoxAlignNode node = (BoxAlignNode) nodeBase;
        node.alignment = source;
        node.propagateMinConstraints = propagateMinConstraints;
    }
}
