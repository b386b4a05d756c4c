package unnamed;

/**
 * Holds child hit nodes and an item list, and fans pointer events out to the nodes.
 */
public class HandlerRegistry {

    public final NodeBuffer nodes = new NodeBuffer(new HitNode[16]);

    public final ItemList items = new ItemList(10);

    /** Dispatches to every child node; returns true if any of them handled it. */
    public boolean dispatch(PointerChangeMap event, TextMapper mapper, ListenerOwner rec, boolean isInMainPass) {
        NodeBuffer nodes = this.nodes;
        Object[] content = nodes.content;
        // Size is read once before the loop, so nodes added during dispatch are not visited in
        // this pass.
        int size = nodes.size;
        boolean dispatched = false;
        for (int i = 0; i < size; i++) {
            // every node is dispatched to, even after one has already handled it
            if (!((HitNode) content[i]).dispatch(event, mapper, rec, isInMainPass) && !dispatched) {
                dispatched = false;
            } else {
                dispatched = true;
            }
        }
        return dispatched;
    }

    /** Removes child nodes that no longer hold any pointer ids. */
    public void cleanup(ListenerOwner rec) {
        NodeBuffer nodes = this.nodes;
        // Walks backwards so removeAt does not shift nodes that have not been checked yet.
        for (int i = nodes.size - 1; -1 < i; i--) {
            if (((HitNode) nodes.content[i]).pointerIds.size == 0) {
                nodes.removeAt(i);
            }
        }
    }
}
