/*
 * A mutable ListIterator that works directly on the given list, so add, remove and set change it
 * at once. The type picks one of two bookkeeping schemes for index, and every method switches on
 * it. Type 0 keeps index at the cursor minus one; type 1 keeps the cursor itself. Both report the
 * same nextIndex and previousIndex. There is no modification check, and a call out of range fails
 * on the list's own index checks.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.internal.markers.KMutableListIterator;

public final class DirectionalListIterator implements ListIterator, KMutableListIterator {
    public final int type;
    public final List list;
    public int index;

    // Type 1 keeps a plain cursor; other types keep the index of the last element passed
    public DirectionalListIterator(int i, int i2, List list) {
        this.type = i2;
        switch (i2) {
            case 1:
                this.list = list;
                this.index = i;
                break;
            default:
                this.list = list;
                this.index = i - 1;
                break;
        }
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        switch (this.type) {
            case 0:
                // Type 0 inserts just after the last element passed, and index moves onto the new
                // element. The default branch inserts at the cursor and then advances past it.
                // Either way, next does not return the added element.
                int i = this.index + 1;
                this.index = i;
                this.list.add(i, obj);
                return;
            default:
                this.list.add(this.index, obj);
                this.index++;
                return;
        }
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        int i2 = this.type;
        List list = this.list;
        switch (i2) {
            case 0:
                // Both tests mean "cursor < size". For example, type 0 starting at 0 has index -1,
                // and after one next on a one-element list it has index 0, which is not below 0.
                if (this.index < list.size() - 1) {
                    return true;
                }
                return false;
            default:
                if (this.index < list.size()) {
                    return true;
                }
                return false;
        }
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        switch (this.type) {
            case 0:
                if (this.index >= 0) {
                    return true;
                }
                return false;
            default:
                if (this.index > 0) {
                    return true;
                }
                return false;
        }
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final Object next() {
        int i = this.type;
        List list = this.list;
        switch (i) {
            case 0:
                // Type 0 advances first and reads at the new index; the default branch reads at
                // the cursor and then advances. Both return the same element.
                int i2 = this.index + 1;
                this.index = i2;
                return list.get(i2);
            default:
                int i3 = this.index;
                this.index = i3 + 1;
                return list.get(i3);
        }
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        switch (this.type) {
            case 0:
                return this.index + 1;
            default:
                return this.index;
        }
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        int i = this.type;
        List list = this.list;
        switch (i) {
            case 0:
                // Type 0 reads at index and then steps back; the default branch steps back and
                // then reads. Both return the element just before the cursor.
                int i2 = this.index;
                this.index = i2 - 1;
                return list.get(i2);
            default:
                int i3 = this.index - 1;
                this.index = i3;
                return list.get(i3);
        }
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        switch (this.type) {
            case 0:
                return this.index;
            default:
                return this.index - 1;
        }
    }

    @Override // java.util.ListIterator
    public final void remove() {
        switch (this.type) {
            case 0:
                // Both branches remove the element just before the cursor and move back by one,
                // which is the element last returned when the last move was next.
                this.list.remove(this.index);
                this.index--;
                return;
            default:
                List list2 = this.list;
                int i2 = this.index - 1;
                this.index = i2;
                list2.remove(i2);
                return;
        }
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        switch (this.type) {
            case 0:
                // This replaces the element just before the cursor, without moving it.
                this.list.set(this.index, obj);
                return;
            default:
                this.list.set(this.index - 1, obj);
                return;
        }
    }
}
