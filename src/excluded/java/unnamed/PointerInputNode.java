/*
 * Represents one node of a pointer-input hit tree. It tracks which pointer IDs reached this node,
 * rewrites each event's changes into the local coordinates of the node's coordinator, and delivers
 * the result to every pointer-input target reachable from its modifier node. For each event,
 * buildCache runs first and fills hitChanges and hitTestResult. dispatchMainPass then sends the
 * Initial pass parent-first and the Main pass child-first. dispatchFinalPass sends the Final pass
 * and calls cleanUpHits, which resets the per-event state. isHit, wasHit and consumedFlag carry
 * state from one event to the next.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEventPass;

import java.util.ArrayList;
import java.util.List;

public final class PointerInputNode extends HandlerRegistry {
    /**
     * Pointer IDs currently routed to this node, stored as a long array with its own size counter.
     */
    public final Dialog2 pointerIds = new Dialog2();
    public final NodeChain node;
    public LayoutModifier coordinator;
    /**
     * This event's changes in local coordinates, keyed by pointer ID. When it is empty, both
     * dispatch methods skip this node's targets.
     */
    public final LongKeyedArray hitChanges = new LongKeyedArray(2);
    /**
     * Starts true, is set to false in cleanUpHits after every event, and is recomputed from
     * position in buildCache only while the relevant pointer is pressed or was pressed.
     */
    public boolean isHit = true;
    /**
     * The event built by the latest buildCache; both dispatch passes and cleanUpHits read it.
     */
    public TouchEventClassifier hitTestResult;
    /**
     * Holds the isHit value at the end of the previous event; buildCache compares it with the new
     * isHit to spot a pointer crossing the bounds.
     */
    public boolean wasHit;
    /**
     * True when the previous event ended with type 5; it starts true.
     */
    public boolean consumedFlag = true;

    public PointerInputNode(NodeChain node) {
        this.node = node;
        // values is typed loosely and cast to long[] wherever it is read; it starts with room for
        // two IDs.
        this.pointerIds.values = new long[2];
    }

    @Override
    public final boolean buildCache(LongKeyedArray changes, Constraints constraints, ListenerOwner listenerOwner, boolean z) {
        // The parent's result is kept so a type-3 event can still be reported as changed when the
        // parent saw a change.
        boolean a = super.buildCache(changes, constraints, listenerOwner, z);
        if (this.node.isAttached) {
            NodeBuffer nodeBuffer = null;
            NodeChain nodeChain = this.node;
            // Walks the modifier node and its delegates that carry kind bit 16, and takes the
            // coordinator of every PointerInputTarget met, so the last one visited wins. A
            // delegating node with exactly one matching delegate moves straight into it. Two or
            // more matching delegates are pushed onto a buffer created on first need, and then
            // popped one at a time. For example, with matching delegates A and B, the first sets
            // nodeChain to A, and the second pushes A and then B.
            while (nodeChain != null) {
                if (nodeChain instanceof PointerInputTarget) {
                    this.coordinator = ComposeUtil.requireCoordinator((PointerInputTarget) nodeChain, 16);
                } else if ((nodeChain.kindSet & 16) != 0 && (nodeChain instanceof DelegatingNode)) {
                    NodeChain nodeChain2 = ((DelegatingNode) nodeChain).delegate;
                    int i = 0;
                    while (nodeChain2 != null) {
                        if ((nodeChain2.kindSet & 16) != 0) {
                            i++;
                            if (i == 1) {
                                nodeChain = nodeChain2;
                            } else {
                                if (nodeBuffer == null) {
                                    nodeBuffer = new NodeBuffer(new NodeChain[16]);
                                }
                                if (nodeChain != null) {
                                    nodeBuffer.add(nodeChain);
                                    nodeChain = null;
                                }
                                nodeBuffer.add(nodeChain2);
                            }
                        }
                        nodeChain2 = nodeChain2.child;
                    }
                    // a single matching delegate is visited directly instead of through the buffer
                    if (i == 1) {
                        continue;
                    }
                }
                nodeChain = ComposeUtil.popOrNull(nodeBuffer);
            }
            // Without a coordinator no position can be mapped to local space, so the method skips
            // everything below and returns true.
            if (this.coordinator != null) {
                int k = changes.size();
                for (int i2 = 0; i2 < k; i2++) {
                    long h = changes.keyAt(i2);
                    ViewLifecycleScope viewLifecycleScope = (ViewLifecycleScope) changes.valueAt(i2);
                    // Only pointers already assigned to this node are converted; changes for any
                    // other ID are ignored.
                    if (this.pointerIds.contains(h)) {
                        long j = viewLifecycleScope.previousPosition;
                        long j2 = viewLifecycleScope.position;
                        // both packed float components of each position are finite
                        if (((j & 0x7fffffff7fffffffL) + 36028792732385279L & 0x8000000080000000L) == 0L) {
                            if (((j2 & 0x7fffffff7fffffffL) + 36028792732385279L & 0x8000000080000000L) == 0L) {
                                // History is rebuilt in local coordinates and drops any entry
                                // whose position is not finite, so the new list can be shorter
                                // than the incoming one.
                                int size = viewLifecycleScope.history().size();
                                ArrayList arrayList = new ArrayList(size);
                                List p = viewLifecycleScope.history();
                                int size2 = p.size();
                                for (int i3 = 0; i3 < size2; i3++) {
                                    PointerHistoryEntry historyEntry = (PointerHistoryEntry) p.get(i3);
                                    long j3 = historyEntry.position;
                                    if (((j3 & 0x7fffffff7fffffffL) + 36028792732385279L & 0x8000000080000000L) == 0L) {
                                        long j4 = historyEntry.uptimeMillis;
                                        LayoutModifier layoutModifier = this.coordinator;
                                        layoutModifier.getClass();
                                        arrayList.add(new PointerHistoryEntry(j4, layoutModifier.toLocal(constraints, j3), historyEntry.pressure, historyEntry.rawPosition, historyEntry.originalPosition));
                                    }
                                }
                                LayoutModifier layoutModifier2 = this.coordinator;
                                layoutModifier2.getClass();
                                // The previous and current positions are both mapped with the same
                                // constraints, so deltas between them stay in one coordinate
                                // space.
                                long F = layoutModifier2.toLocal(constraints, j);
                                LayoutModifier layoutModifier3 = this.coordinator;
                                layoutModifier3.getClass();
                                long F2 = layoutModifier3.toLocal(constraints, j2);
                                long j5 = viewLifecycleScope.id;
                                long j6 = viewLifecycleScope.uptimeMillis;
                                boolean z2 = viewLifecycleScope.pressed;
                                long j7 = viewLifecycleScope.previousUptimeMillis;
                                boolean z3 = viewLifecycleScope.previousPressed;
                                int i4 = viewLifecycleScope.type;
                                long j8 = viewLifecycleScope.scrollDelta;
                                float f = viewLifecycleScope.pressure;
                                float f2 = viewLifecycleScope.axisValue;
                                long j9 = viewLifecycleScope.rawPosition;
                                long j10 = viewLifecycleScope.eventOffset;
                                // Copy of the change with local positions and the filtered
                                // history; the ID, times, pressed flags, type, scroll delta,
                                // pressure, axis value, raw position and event offset carry over
                                // unchanged.
                                ViewLifecycleScope viewLifecycleScope2 = new ViewLifecycleScope(j5, j6, F2, z2, f, j7, F, z3, i4, arrayList, j8, f2, j9, j10);
                                // The copy points to the earliest change in the chain: if the
                                // incoming change is itself a copy, its original is used instead,
                                // so changes rewritten through several nested nodes all lead back
                                // to the same root change.
                                ViewLifecycleScope original = viewLifecycleScope.original;
                                if (original == null) {
                                    original = viewLifecycleScope;
                                }
                                viewLifecycleScope2.original = original;
                                if (viewLifecycleScope.original != null) {
                                    viewLifecycleScope = viewLifecycleScope.original;
                                }
                                viewLifecycleScope2.original = viewLifecycleScope;
                                // put takes the value first and the pointer ID second.
                                this.hitChanges.put(viewLifecycleScope2, h);
                            }
                        }
                    }
                }
                // When no assigned pointer produced a usable change, the node forgets all its
                // pointer IDs and children and reports true.
                if (this.hitChanges.isEmpty()) {
                    this.pointerIds.size = 0;
                    this.children.clear();
                    return true;
                }
                // Walks backwards and removes every pointer ID that has no entry in this event's
                // changes by shifting the later IDs down one slot. Going from the end keeps the
                // indexes not yet visited valid after each shift. For example, IDs [7, 9, 4] with
                // only 7 and 4 present: at index 1 the 4 moves left, leaving [7, 4] with size 2.
                for (int i5 = this.pointerIds.size - 1; -1 < i5; i5--) {
                    if (changes.indexOfKey(((long[]) this.pointerIds.values)[i5]) < 0) {
                        int i6 = this.pointerIds.size;
                        if (i5 < i6) {
                            int i7 = i6 - 1;
                            for (int i8 = i5; i8 < i7; i8++) {
                                long[] jArr = (long[]) this.pointerIds.values;
                                jArr[i8] = jArr[i8 + 1];
                            }
                            this.pointerIds.size--;
                        }
                    }
                }
                int k2 = this.hitChanges.size();
                // The event is built from the local changes in hitChanges' stored order.
                ArrayList arrayList2 = new ArrayList(k2);
                int k3 = this.hitChanges.size();
                for (int i9 = 0; i9 < k3; i9++) {
                    arrayList2.add(this.hitChanges.valueAt(i9));
                }
                // The type checked below is whatever this constructor produced from the changes;
                // the hit logic may override it.
                TouchEventClassifier touchEventClassifier = new TouchEventClassifier(arrayList2, listenerOwner);
                int size3 = arrayList2.size();
                int i10 = 0;
                Object obj;
                // Finds the first change whose pointer listenerOwner reports as relevant. Only
                // that change drives the hit and type updates. If there is none, the type is left
                // as the classifier set it.
                while (true) {
                    if (i10 >= size3) {
                        obj = null;
                        break;
                    }
                    obj = arrayList2.get(i10);
                    if (listenerOwner.isRelevant(((ViewLifecycleScope) obj).id)) {
                        break;
                    }
                    i10++;
                }
                ViewLifecycleScope viewLifecycleScope3 = (ViewLifecycleScope) obj;
                if (viewLifecycleScope3 != null) {
                    boolean z4 = viewLifecycleScope3.pressed;
                    // When the caller passes z as false, the node counts as not hit regardless of
                    // position.
                    if (!z) {
                        this.isHit = false;
                    } else if (!this.isHit && (z4 || viewLifecycleScope3.previousPressed)) {
                        Placeable placeable = this.coordinator;
                        placeable.getClass();
                        // size packs the width in the high 32 bits and the height in the low 32
                        // bits as integers, while the position packs two floats the same way. For
                        // example, with size 100 by 50, position (120, 10) has x above 100, so
                        // isHit becomes false.
                        long l = placeable.size;
                        long j11 = viewLifecycleScope3.position;
                        float intBitsToFloat = Float.intBitsToFloat((int) (j11 >> 32));
                        float intBitsToFloat2 = Float.intBitsToFloat((int) (4294967295L & j11));
                        // hit while the pointer lies inside the coordinator's size
                        this.isHit = !(intBitsToFloat2 > ((int) (4294967295L & l)) | (intBitsToFloat > ((int) (l >> 32)) | intBitsToFloat < 0.0f | intBitsToFloat2 < 0.0f));
                    }
                    boolean z5 = this.isHit;
                    int i11 = touchEventClassifier.type;
                    // If the hit state flipped since the last event and the type is 3, 4 or 5, the
                    // type becomes 4 when now hit and 5 when not. For example, wasHit false, isHit
                    // true and type 3 gives 4. Otherwise, a 4 after a hit whose last type was not
                    // 5 becomes 3, and a 5 that is hit and pressed becomes 3.
                    if (z5 != this.wasHit && (i11 == 3 || i11 == 4 || i11 == 5)) {
                        touchEventClassifier.type = z5 ? 4 : 5;
                    } else if (i11 == 4 && this.wasHit && !this.consumedFlag) {
                        touchEventClassifier.type = 3;
                    } else if (i11 == 5 && z5 && z4) {
                        touchEventClassifier.type = 3;
                    }
                }
                // A type-3 event is reported unchanged only when the parent saw no change, a
                // previous event exists with the same number of changes, and every position
                // matches it pairwise. Any other case reports a change.
                boolean changed = true;
                if (!a && touchEventClassifier.type == 3) {
                    TouchEventClassifier touchEventClassifier2 = this.hitTestResult;
                    if (touchEventClassifier2 != null) {
                        List list = touchEventClassifier2.changes;
                        List list2 = touchEventClassifier.changes;
                        if (list.size() == list2.size()) {
                            int size4 = list2.size();
                            int i12 = 0;
                            while (i12 < size4) {
                                ViewLifecycleScope k4 = (ViewLifecycleScope) list.get(i12);
                                ViewLifecycleScope k5 = (ViewLifecycleScope) list2.get(i12);
                                if (!ValueChange.isEqual(k4.position, k5.position)) {
                                    break;
                                }
                                i12++;
                            }
                            if (i12 >= size4) {
                                changed = false;
                            }
                        }
                    }
                }
                // Stored even when unchanged, so the dispatch passes always use the newest event.
                this.hitTestResult = touchEventClassifier;
                return changed;
            }
        }
        return true;
    }

    @Override
    public final void cleanUpHits(ListenerOwner listenerOwner) {
        super.cleanUpHits(listenerOwner);
        TouchEventClassifier touchEventClassifier = this.hitTestResult;
        if (touchEventClassifier == null) {
            return;
        }
        this.wasHit = this.isHit;
        List list = touchEventClassifier.changes;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ViewLifecycleScope viewLifecycleScope = (ViewLifecycleScope) list.get(i);
            boolean z2 = viewLifecycleScope.pressed;
            long j = viewLifecycleScope.id;
            boolean a = listenerOwner.isRelevant(j);
            boolean z3 = this.isHit;
            // A pointer ID is released once it is no longer pressed and either listenerOwner finds
            // it irrelevant or it lies outside this node. A still-pressed pointer stays assigned
            // even after leaving the bounds.
            if (!z2 && !a || !z2 && !z3) {
                this.pointerIds.remove(j);
            }
        }
        // Reset so the next buildCache starts from not hit; only a pressed or just-released
        // pointer can set it back to true.
        this.isHit = false;
        this.consumedFlag = touchEventClassifier.type == 5;
    }

    /**
     * Cancels the children first, depth-first, then calls onCancel on every PointerInputTarget in
     * this node's chain using the same delegate walk as buildCache. Pointer IDs and hitChanges are
     * left as they are.
     */
    public final void dispatchCancel() {
        Object[] objArr = this.children.content;
        int i = this.children.size;
        for (int i2 = 0; i2 < i; i2++) {
            ((PointerInputNode) objArr[i2]).dispatchCancel();
        }
        NodeBuffer nodeBuffer = null;
        NodeChain nodeChain = this.node;
        while (nodeChain != null) {
            if (nodeChain instanceof PointerInputTarget) {
                ((PointerInputTarget) nodeChain).onCancel();
            } else if ((nodeChain.kindSet & 16) != 0 && (nodeChain instanceof DelegatingNode)) {
                NodeChain nodeChain2 = ((DelegatingNode) nodeChain).delegate;
                int i3 = 0;
                while (nodeChain2 != null) {
                    if ((nodeChain2.kindSet & 16) != 0) {
                        i3++;
                        if (i3 == 1) {
                            nodeChain = nodeChain2;
                        } else {
                            if (nodeBuffer == null) {
                                nodeBuffer = new NodeBuffer(new NodeChain[16]);
                            }
                            if (nodeChain != null) {
                                nodeBuffer.add(nodeChain);
                                nodeChain = null;
                            }
                            nodeBuffer.add(nodeChain2);
                        }
                    }
                    nodeChain2 = nodeChain2.child;
                }
                if (i3 == 1) {
                    continue;
                }
            }
            nodeChain = ComposeUtil.popOrNull(nodeBuffer);
        }
    }

    /**
     * Delivers the Final pass to this node's targets before its children. Whether or not anything
     * was dispatched, it then runs cleanUpHits, clears hitChanges and drops the coordinator, so
     * the node starts the next event from an empty state. Returns true only when this node's
     * targets were reached.
     */
    public final boolean dispatchFinalPass(ListenerOwner listenerOwner) {
        boolean z = false;
        int i = 0;
        if (!this.hitChanges.isEmpty() && this.node.isAttached) {
            LayoutModifier nodeCoordinator = this.node.coordinator;
            androidx.compose.ui.node.LayoutNode layoutNode;
            boolean attached;
            if (nodeCoordinator != null && (layoutNode = nodeCoordinator.layoutNode) != null) {
                attached = layoutNode.J();
            } else {
                attached = false;
            }
            if (attached) {
                TouchEventClassifier touchEventClassifier = this.hitTestResult;
                // hitTestResult and the coordinator must be non-null here; getClass throws if
                // either is missing. Both are set by the buildCache call that filled hitChanges.
                touchEventClassifier.getClass();
                Placeable placeable = this.coordinator;
                placeable.getClass();
                // The coordinator's packed size is passed with each event to every target.
                long j = placeable.size;
                NodeBuffer nodeBuffer = null;
                NodeChain nodeChain = this.node;
                while (nodeChain != null) {
                    boolean z2 = true;
                    if (nodeChain instanceof PointerInputTarget) {
                        ((PointerInputTarget) nodeChain).onPointerEvent(touchEventClassifier, PointerEventPass.Final, j);
                        z2 = false;
                    }
                    if (z2 && (nodeChain.kindSet & 16) != 0 && (nodeChain instanceof DelegatingNode)) {
                        NodeChain nodeChain2 = ((DelegatingNode) nodeChain).delegate;
                        int i2 = 0;
                        while (nodeChain2 != null) {
                            if ((nodeChain2.kindSet & 16) != 0) {
                                i2++;
                                if (i2 == 1) {
                                    nodeChain = nodeChain2;
                                } else {
                                    if (nodeBuffer == null) {
                                        nodeBuffer = new NodeBuffer(new NodeChain[16]);
                                    }
                                    if (nodeChain != null) {
                                        nodeBuffer.add(nodeChain);
                                        nodeChain = null;
                                    }
                                    nodeBuffer.add(nodeChain2);
                                }
                            }
                            nodeChain2 = nodeChain2.child;
                        }
                        if (i2 == 1) {
                            continue;
                        }
                    }
                    nodeChain = ComposeUtil.popOrNull(nodeBuffer);
                }
                // Attachment is checked again after the targets run; children are skipped if the
                // node is no longer attached.
                if (this.node.isAttached) {
                    Object[] objArr = this.children.content;
                    int i3 = this.children.size;
                    while (i < i3) {
                        ((PointerInputNode) objArr[i]).dispatchFinalPass(listenerOwner);
                        i++;
                    }
                }
                z = true;
            }
        }
        cleanUpHits(listenerOwner);
        this.hitChanges.clear();
        this.coordinator = null;
        return z;
    }

    /**
     * Sends the Initial pass to this node's targets, then recurses into the children, then sends
     * the Main pass to this node's targets. As a result, Initial reaches parents before children
     * and Main reaches children before parents. Returns false without dispatching when there are
     * no changes or the node is detached, and passes z to the children unchanged.
     */
    public final boolean dispatchMainPass(ListenerOwner listenerOwner, boolean z) {
        if (!this.hitChanges.isEmpty() && this.node.isAttached) {
            LayoutModifier nodeCoordinator = this.node.coordinator;
            androidx.compose.ui.node.LayoutNode layoutNode;
            boolean attached;
            if (nodeCoordinator != null && (layoutNode = nodeCoordinator.layoutNode) != null) {
                attached = layoutNode.J();
            } else {
                attached = false;
            }
            if (attached) {
                TouchEventClassifier touchEventClassifier = this.hitTestResult;
                touchEventClassifier.getClass();
                Placeable placeable = this.coordinator;
                placeable.getClass();
                long j = placeable.size;
                NodeBuffer nodeBuffer = null;
                NodeChain nodeChain = this.node;
                while (nodeChain != null) {
                    boolean z2 = true;
                    if (nodeChain instanceof PointerInputTarget) {
                        ((PointerInputTarget) nodeChain).onPointerEvent(touchEventClassifier, PointerEventPass.Initial, j);
                        z2 = false;
                    }
                    if (z2 && (nodeChain.kindSet & 16) != 0 && (nodeChain instanceof DelegatingNode)) {
                        NodeChain nodeChain2 = ((DelegatingNode) nodeChain).delegate;
                        int i = 0;
                        while (nodeChain2 != null) {
                            if ((nodeChain2.kindSet & 16) != 0) {
                                i++;
                                if (i == 1) {
                                    nodeChain = nodeChain2;
                                } else {
                                    if (nodeBuffer == null) {
                                        nodeBuffer = new NodeBuffer(new NodeChain[16]);
                                    }
                                    if (nodeChain != null) {
                                        nodeBuffer.add(nodeChain);
                                        nodeChain = null;
                                    }
                                    nodeBuffer.add(nodeChain2);
                                }
                            }
                            nodeChain2 = nodeChain2.child;
                        }
                        if (i == 1) {
                            continue;
                        }
                    }
                    nodeChain = ComposeUtil.popOrNull(nodeBuffer);
                }
                if (this.node.isAttached) {
                    Object[] objArr = this.children.content;
                    int i2 = this.children.size;
                    for (int i3 = 0; i3 < i2; i3++) {
                        PointerInputNode pointerInputNode = (PointerInputNode) objArr[i3];
                        // Throws if the coordinator has been cleared before a child is dispatched.
                        this.coordinator.getClass();
                        pointerInputNode.dispatchMainPass(listenerOwner, z);
                    }
                }
                // Checked again because the Initial pass and the children's dispatch run between
                // the two passes.
                if (this.node.isAttached) {
                    NodeChain nodeChain3 = this.node;
                    NodeBuffer nodeBuffer2 = null;
                    while (nodeChain3 != null) {
                        boolean z3 = true;
                        if (nodeChain3 instanceof PointerInputTarget) {
                            ((PointerInputTarget) nodeChain3).onPointerEvent(touchEventClassifier, PointerEventPass.Main, j);
                            z3 = false;
                        }
                        if (z3 && (nodeChain3.kindSet & 16) != 0 && (nodeChain3 instanceof DelegatingNode)) {
                            NodeChain nodeChain4 = ((DelegatingNode) nodeChain3).delegate;
                            int i4 = 0;
                            while (nodeChain4 != null) {
                                if ((nodeChain4.kindSet & 16) != 0) {
                                    i4++;
                                    if (i4 == 1) {
                                        nodeChain3 = nodeChain4;
                                    } else {
                                        if (nodeBuffer2 == null) {
                                            nodeBuffer2 = new NodeBuffer(new NodeChain[16]);
                                        }
                                        if (nodeChain3 != null) {
                                            nodeBuffer2.add(nodeChain3);
                                            nodeChain3 = null;
                                        }
                                        nodeBuffer2.add(nodeChain4);
                                    }
                                }
                                nodeChain4 = nodeChain4.child;
                            }
                            if (i4 == 1) {
                                continue;
                            }
                        }
                        nodeChain3 = ComposeUtil.popOrNull(nodeBuffer2);
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Removes pointer j from this node only when it holds that ID and the node is not in itemList.
     * Every child is then visited regardless, so the whole subtree is checked. A child that owns j
     * and is absent from itemList loses it even when its parent keeps it.
     */
    public final void removeStalePointer(long j, ItemList itemList) {
        if (this.pointerIds.contains(j) && itemList.indexOf(this) < 0) {
            this.pointerIds.remove(j);
            this.hitChanges.remove(j);
        }
        Object[] objArr = this.children.content;
        int i = this.children.size;
        for (int i2 = 0; i2 < i; i2++) {
            PointerInputNode pointerInputNode = (PointerInputNode) objArr[i2];
            pointerInputNode.removeStalePointer(j, itemList);
        }
    }

    @Override
    public final String toString() {
        return "Node(modifierNode=" + this.node + ", children=" + this.children + ", pointerIds=" + this.pointerIds + ')';
    }
}
