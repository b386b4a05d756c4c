/*
 * Node element whose nodes are fixed to IntrinsicSize.Max with enforcement on. create builds a
 * fresh IntrinsicSizeNode and update rewrites the same two fields on an existing one, so an
 * updated node ends up matching a newly created one.
 */
package unnamed;

import androidx.compose.foundation.layout.IntrinsicSize;

final class IntrinsicSizeElement extends NodeElement {
    public IntrinsicSizeElement() {
    }

    @Override
    public BaseViewModel create() {
        IntrinsicSize size = IntrinsicSize.Max;
        IntrinsicSizeNode node = new IntrinsicSizeNode();
        node.size = size;
        node.enforced = true;
        return node;
    }

    @Override
    public void update(BaseViewModel baseViewModel) {
        // The passed node must be an IntrinsicSizeNode, as create returns; any other type throws
        // ClassCastException.
        IntrinsicSizeNode node = (IntrinsicSizeNode) baseViewModel;
        node.size = IntrinsicSize.Max;
        node.enforced = true;
    }

    @Override
    public boolean equals(Object obj) {
        IntrinsicSizeElement intrinsicSizeElement;
        if (this == obj) {
            return true;
        }
        // Any two instances compare equal, since the element holds no state of its own.
        if (!(obj instanceof IntrinsicSizeElement)) {
            intrinsicSizeElement = null;
        } else {
            intrinsicSizeElement = (IntrinsicSizeElement) obj;
        }
        if (intrinsicSizeElement == null) {
            return false;
        }
        IntrinsicSize size = IntrinsicSize.Min;
        return true;
    }

    @Override
    public int hashCode() {
        // 1231 is Boolean.hashCode(true), combined with the size hash in the usual 31-multiplier
        // pattern; every instance gets the same value, which agrees with equals.
        return (IntrinsicSize.Max.hashCode() * 31) + 1231;
    }
}
