/*
 * Marks BaseList subclasses as RandomAccess IndexedCollection types, adding no members of its own.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractIndexedList extends BaseList implements RandomAccess, IndexedCollection {
}
