/*
 * Wraps delegate and casts each element it yields to String. The constructor leaves delegate null,
 * so it must be assigned before hasNext or next is called. The kind branches behave alike except
 * for remove's exception message.
 */
package unnamed;

import java.util.Iterator;

public final class StringIterator implements Iterator {
    public Iterator delegate;
    public final int kind;

    public StringIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.delegate.hasNext();
            case 1:
                return this.delegate.hasNext();
            default:
                return this.delegate.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                // A non-String element makes the cast throw ClassCastException.
                return (String)this.delegate.next();
            case 1:
                return (String)this.delegate.next();
            default:
                return (String)this.delegate.next();
        }
    }

    /**
     * Removal is never supported; every kind throws, and only the default branch adds a message.
     */
    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException("Remove not supported");
        }
    }
}
