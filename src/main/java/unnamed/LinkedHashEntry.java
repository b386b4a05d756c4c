/*
 * Entry node that sits in two structures at once. It belongs to a tree through parent, left, right
 * and height, and to a circular doubly linked list through prev and next. The list is anchored by
 * a header entry whose links start out pointing at itself. equals and hashCode follow the
 * Map.Entry rules on key and value. setValue rejects null unless allowsNull is set.
 */
package unnamed;

import java.util.Map;

public final class LinkedHashEntry implements Map.Entry {
    public LinkedHashEntry left;
    public LinkedHashEntry next;
    public LinkedHashEntry parent;
    public LinkedHashEntry prev;
    public LinkedHashEntry right;
    /**
     * A new linked entry starts at 1; the header constructor leaves it at 0.
     */
    public int height;
    public final Object key;
    public final boolean allowsNull;
    public Object value;

    /**
     * parent may be null, but prev and next must not be, since both are dereferenced to splice
     * this entry in.
     */
    public LinkedHashEntry(boolean allowsNull, LinkedHashEntry parent, Object key, LinkedHashEntry prev, LinkedHashEntry next) {
        this.parent = parent;
        this.key = key;
        this.allowsNull = allowsNull;
        this.height = 1;
        this.prev = prev;
        this.next = next;
        // link this entry between prev and next
        next.prev = this;
        prev.next = this;
    }

    // header entry: a list of its own
    public LinkedHashEntry(boolean allowsNull) {
        this.key = null;
        this.allowsNull = allowsNull;
        this.prev = this;
        this.next = this;
    }

    @Override
    public boolean equals(Object o) {
        // Anything that is not a Map.Entry gives false. Otherwise keys are compared, then values,
        // with null matching only null.
        if (o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)o;
            Object mine = (Object)this.key;
            Object theirs = entry.getKey();
            if (mine == null) {
                if (theirs != null) {
                    return false;
                } else {
                    mine = (Object)this.value;
                    theirs = entry.getValue();
                    if (mine == null) {
                        if (theirs != null) {
                            return false;
                        }
                    } else if (!mine.equals(theirs)) {
                        return false;
                    }

                    return true;
                }
            } else if (mine.equals(theirs)) {
                mine = (Object)this.value;
                theirs = entry.getValue();
                if (mine == null) {
                    if (theirs != null) {
                        return false;
                    }
                } else if (!mine.equals(theirs)) {
                    return false;
                }

                return true;
            }
        }
        return false;
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        // A null key or value contributes 0, so an entry whose key and value are both null hashes
        // to 0.
        Object key = this.key;
        int valueHash = 0;
        int keyHash;
        if (key == null) {
            keyHash = 0;
        } else {
            keyHash = key.hashCode();
        }

        Object value = this.value;
        if (value != null) {
            valueHash = value.hashCode();
        }

        return keyHash ^ valueHash;
    }

    @Override
    public Object setValue(Object value) {
        // The rejection goes through ErrorReporter.fail. If that call returns, null is returned
        // and the stored value stays as it was.
        if (value == null && !this.allowsNull) {
            ErrorReporter.fail("value == null");
            return null;
        } else {
            Object previous = this.value;
            this.value = value;
            return previous;
        }
    }

    @Override
    public String toString() {
        // Null keys or values print as the text null.
        return this.key + "=" + this.value;
    }
}
