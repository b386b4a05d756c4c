/*
 * A modifier element that holds a props flow and a creator function. It makes new ElementNode
 * instances and refreshes existing ones with the same two values. Equality and hashing use both
 * fields, so an equal element can stand in for the old one.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

final class LayoutNodeElement extends ModifierElement {
    public final SharedEventFlow props;
    public final Function0 creator;

    public LayoutNodeElement(Function0 function2, SharedEventFlow obj) {
        this.props = obj;
        this.creator = function2;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || LayoutNodeElement.class != obj.getClass()) {
            return false;
        }
        LayoutNodeElement that = (LayoutNodeElement)obj;
        // The props are compared by value, but creator is compared by reference, so a new lambda
        // instance counts as a different element even if it behaves the same.
        return OffsetMappingUtils.areEqual(this.props, that.props) && this.creator == that.creator;
    }


    @Override
    public final int hashCode() {
        SharedEventFlow obj = this.props;
        // 961, 29791 and 923521 are 31 squared, cubed and to the fourth power, folding fixed
        // constants into a 31-based hash; null props count as 0.
        int i = (((obj != null ? obj.hashCode() : 0) * 961 + 1237) * 31 + 1231) * 29791;
        return (this.creator.hashCode() + i) * 923521 + 1231;
    }


    @Override
    public final BaseViewModel create() {
        return new ElementNode(this.creator, this.props);
    }


    @Override
    public final void update(BaseViewModel node) {
        ElementNode elementNode = (ElementNode) node;
        // enabled is read before applyProperties runs, so the test below reflects the node's state
        // before this update.
        boolean z = !elementNode.enabled;
        elementNode.applyProperties(this.props, null, false, true, null, null, this.creator);
        // Toggle the state once when the node was not enabled before
        if (z) {
            elementNode.updateState(false);
            elementNode.updateState(true);
        }
    }
}
