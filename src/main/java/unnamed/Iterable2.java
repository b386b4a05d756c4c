package unnamed;

import java.util.Iterator;

/**
 * Single-method interface for types that supply an Iterator.
 */
public interface Iterable2 {
   Iterator iterator();
}
