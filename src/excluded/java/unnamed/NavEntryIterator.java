/*
 * Walks a graph's destinations in the order of its sparse node array, reading each by position.
 * Only the destination last returned by next can be removed.
 */
package unnamed;

import java.util.Iterator;

public final class NavEntryIterator implements Iterator<androidx.navigation.NavDestination>, MappedMarker {
    public boolean canRemove;
    public final DestinationGraph owner;
    public int index;

    public NavEntryIterator(DestinationGraph graph) {
        this.owner = graph;
        // Starts before the first slot, so the first next call reads index 0.
        this.index = -1;
    }

    @Override
    public boolean hasNext() {
        return this.index + 1 < this.owner.nodes.size();
    }

    @Override
    public void remove() {
        // Removal clears the destination's b field, then marks its slot DELETED in place. The
        // index then steps back, so hasNext and next still reach the element that followed.
        if (this.canRemove) {
            ((androidx.navigation.NavDestination) this.owner.nodes.valueAt(this.index)).b = null;
            IntSparseArray nodes = this.owner.nodes;
            int i10 = this.index;
            Object[] objArr = nodes.values;
            Object obj = objArr[i10];
            Object obj2 = ContainerHelpers.DELETED;
            // Mark the slot as deleted; the array compacts itself later
            if (obj != obj2) {
                objArr[i10] = obj2;
                nodes.garbage = true;
            }
            this.index--;
            // A second remove without a new next call reaches the illegal-state report below.
            this.canRemove = false;
            return;
        }
        ErrorReporter.illegalState("You must call next() before you can remove an element");
    }

    @Override
    public androidx.navigation.NavDestination next() {
        if (hasNext()) {
            this.canRemove = true;
            IntSparseArray nodes = this.owner.nodes;
            int i10 = this.index + 1;
            this.index = i10;
            return (androidx.navigation.NavDestination) nodes.valueAt(i10);
        }
        Preconditions.noSuchElement();
        return null;
    }
}
