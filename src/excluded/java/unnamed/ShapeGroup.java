/*
 * Holds a row of shape nodes with their offsets and chunk spans. It computes the largest shape
 * extent once, at construction, and positions every node on layout.
 */
package unnamed;

import java.util.List;

public final class ShapeGroup {
    public final int stride;
    public final ShapeNode[] shapes;
    public final IndexTable indexTable;
    public final List chunks;
    public final int extraPadding;
    public final int maxShapeSize;
    public final int totalSize;

    public ShapeGroup(int i, ShapeNode[] shapeNodes, IndexTable indexTable, List list, int i2) {
        this.stride = i;
        this.shapes = shapeNodes;
        this.indexTable = indexTable;
        this.chunks = list;
        this.extraPadding = i2;
        int i3 = 0;
        for (ShapeNode shapeNode : shapeNodes) {
            i3 = Math.max(i3, shapeNode.extent);
        }
        this.maxShapeSize = i3;
        int i4 = this.maxShapeSize + this.extraPadding;
        // The total is the largest extent plus the padding, clamped at zero: extents 10 and 24
        // with padding -30 give -6, which is stored as 0. An empty shape array gives a maximum of
        // 0.
        this.totalSize = i4 >= 0 ? i4 : 0;
    }

    public final ShapeNode[] layout(int i, int i2, int i3) {
        ShapeNode[] shapeNodes = this.shapes;
        int i4 = 0;
        int i5 = 0;
        for (ShapeNode shapeNode : shapeNodes) {
            // i5 is the running sum of earlier chunk spans and picks each node's offset, so spans
            // 1, 2, 1 use offsets 0, 1 and 3. chunks needs an entry for every shape.
            int i6 = (int) ((ChunkInfo) this.chunks.get(i4)).span;
            shapeNode.position(i, ((int[]) this.indexTable.offsets)[i5], i2, i3, this.stride, i5);
            i5 += i6;
            i4++;
        }
        return shapeNodes;
    }
}
