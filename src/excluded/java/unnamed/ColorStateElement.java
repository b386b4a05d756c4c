/*
 * A modifier element with no per-instance data. Every ColorStateElement equals every other, the
 * hash is fixed, and the node it creates or updates always points at
 * NodeDefaults.DEFAULT_DELEGATE.
 */
package unnamed;

public final class ColorStateElement extends ModifierElement {
    @Override
    public final boolean equals(Object obj) {
        ColorStateElement colorStateElement;
        if (this == obj) {
            return true;
        }
        if (obj instanceof ColorStateElement) {
            colorStateElement = (ColorStateElement) obj;
        } else {
            colorStateElement = null;
        }
        if (colorStateElement == null) {
            return false;
        }
        NodeDelegate delegate = NodeDefaults.DEFAULT_DELEGATE;
        // Compares the shared default delegate with itself, so any two instances are equal once
        // the type check passes.
        return delegate.equals(delegate);
    }

    @Override
    public final int hashCode() {
        // Always 0, which matches equals treating all instances alike.
        return Float.floatToIntBits(0.0f);
    }

    @Override
    public final BaseViewModel createState() {
        NodeDelegate delegate = NodeDefaults.DEFAULT_DELEGATE;
        DelegatingNode node = new DelegatingNode();
        node.delegate = delegate;
        return node;
    }

    @Override
    public final void updateState(BaseViewModel node) {
        ((DelegatingNode) node).delegate = NodeDefaults.DEFAULT_DELEGATE;
    }
}
