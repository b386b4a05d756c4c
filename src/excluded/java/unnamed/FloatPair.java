/*
 * Node element holding an x and y float. toState builds a new OffsetNode from them, and fromState
 * writes them into an existing one. Equality compares each field through PaddingValues.areEqual,
 * and the hash is 31 times the bits of x plus the bits of y.
 */
package unnamed;

final class FloatPair extends NodeElement {
    public final float x;
    public final float y;

    public FloatPair(float f, float f10) {
        this.x = f;
        this.y = f10;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof FloatPair)) {
            return false;
        }
        FloatPair floatPair = (FloatPair) obj;
        return PaddingValues.areEqual(this.x, floatPair.x) && PaddingValues.areEqual(this.y, floatPair.y);
    }

    @Override
    public int hashCode() {
        return (Float.floatToIntBits(this.x) * 31) + Float.floatToIntBits(this.y);
    }

    @Override
    public BaseViewModel toState() {
        OffsetNode node = new OffsetNode();
        node.x = this.x;
        node.y = this.y;
        return node;
    }

    @Override
    public void fromState(BaseViewModel baseViewModel) {
        OffsetNode node = (OffsetNode) baseViewModel;
        node.x = this.x;
        node.y = this.y;
    }
}
