/*
 * Collects nodes into a ten-entry slot array by bit mask, then resolves them. Entries 0 and 1 are
 * merged, with fallbacks from the root, and the slots for types 16, 32 and 64 are handed to hooks
 * that do nothing unless a subclass overrides them.
 */
package unnamed;

public abstract class SlotManager {
    public SlotNode[] slots;
    public final RootNode root;

    public SlotManager() {
        // The no-argument form builds a fresh RootNode from null.
        this(new RootNode((RootNode) null));
    }

    public abstract RootNode build();

    public abstract void addNode(SlotNode node);

    public abstract void setMerged(SlotNode merged);

    public void onLeftSlot(SlotNode node) {
    }

    public void onRightSlot(SlotNode node) {
    }

    public void onBottomSlot(SlotNode node) {
    }

    public SlotManager(RootNode root) {
        this.root = root;
    }

    public final void resolveAndApply() {
        SlotNode[] slots = this.slots;
        // Nothing happens until assignToMask has created the array.
        if (slots != null) {
            SlotNode first = slots[0];
            // Each empty entry at index 0 or 1 is replaced by root node 1 or 2 respectively before
            // merging.
            SlotNode second = slots[1] != null ? slots[1] : this.root.impl.getNode(2);
            setMerged(SlotNode.merge(first != null ? first : this.root.impl.getNode(1), second));
            SlotNode slot =
                    slots[SpanUtils.typeToIndex(16)];
            if (slot != null) {
                onLeftSlot(slot);
            }
            SlotNode right =
                    slots[SpanUtils.typeToIndex(32)];
            if (right != null) {
                onRightSlot(right);
            }
            SlotNode bottom =
                    slots[SpanUtils.typeToIndex(64)];
            if (bottom != null) {
                onBottomSlot(bottom);
            }
        }
    }

    public void assignToMask(int mask, SlotNode node) {
        if (this.slots == null) {
            this.slots = new SlotNode[10];
        }
        SlotNode[] array = this.slots;
        // Walks the ten bits 1, 2, 4 up to 512 and stores the node at each set bit's index. For
        // example, mask 48 (16|32) fills the slots for 16 and 32, and a later call can overwrite
        // either one.
        for (int i = 1; i <= 512; i <<= 1) {
            if ((mask & i) != 0) {
                array[SpanUtils.typeToIndex(i)] = node;
            }
        }
    }
}
