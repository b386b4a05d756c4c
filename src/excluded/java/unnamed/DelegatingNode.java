/*
 * Parent-data node that sets a RowColumnParentData's cross-axis alignment to a custom one built
 * from its delegate.
 */
package unnamed;

public final class DelegatingNode extends ModifierNode implements ParentDataNode {

    public IntSizeFunction delegate;

    @Override
    public final Object modifyCoreNode(Object obj) {
        // Reuses the incoming RowColumnParentData, or makes one when the input is null or another
        // type; only crossAxisAlignment is overwritten.
        RowColumnParentData rowColumnParentData;
        if (obj instanceof RowColumnParentData) {
            rowColumnParentData = (RowColumnParentData) obj;
        } else {
            rowColumnParentData = null;
        }
        if (rowColumnParentData == null) {
            rowColumnParentData = new RowColumnParentData();
        }
        IntSizeFunction intSizeFunction = this.delegate;
        rowColumnParentData.crossAxisAlignment = new CustomCrossAxisAlignment(intSizeFunction);
        return rowColumnParentData;
    }
}
