/*
 * A map entry node that sits in a circular doubly linked list through next and prev, with a
 * self-linked header built by the no-argument constructor. It also carries parent, left, right and
 * height fields, of which the shown code sets only parent and a starting height of 1. equals and
 * hashCode follow the Map.Entry contract, comparing key and value with null checks.
 */
package unnamed;

import java.util.Map;

public final class HashNode implements Map.Entry {
    public final int hash;
    public final Object key;
    public HashNode left;
    public HashNode next;
    public HashNode parent;
    public HashNode prev;
    public HashNode right;
    public Object value;

    public int height;

    /** Creates the list header, linked to itself. */
    public HashNode() {
        this.key = null;
        this.hash = -1;
        this.next = this;
        this.prev = this;
    }

    /**
     * Splices the new node between hashNode2 and hashNode3, so hashNode2.next must be hashNode3
     * beforehand. Both neighbours are relinked here to keep the list consistent.
     */
    public HashNode(HashNode hashNode, Object obj, int i, HashNode hashNode2, HashNode hashNode3) {
        this.parent = hashNode;
        this.key = obj;
        this.hash = i;
        this.height = 1;
        this.prev = hashNode2;
        this.next = hashNode3;
        hashNode3.prev = this;
        hashNode2.next = this;
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object ownKey = this.key;
        if (ownKey == null ? entry.getKey() == null : ownKey.equals(entry.getKey())) {
            Object ownValue = this.value;
            if (ownValue == null ? entry.getValue() == null : ownValue.equals(entry.getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        Object obj = this.key;
        int valueHash = 0;
        int keyHash = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.value;
        if (obj2 != null) {
            valueHash = obj2.hashCode();
        }
        // The XOR of the key and value hashes, which makes a null key with a null value give 0.
        return keyHash ^ valueHash;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    public final String toString() {
        return this.key + "=" + this.value;
    }
}
