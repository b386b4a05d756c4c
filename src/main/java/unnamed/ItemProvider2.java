/*
 * Contract for looking up a list by Integer key and checking emptiness.
 */
package unnamed;

import java.util.List;

public interface ItemProvider2 {
    List getItems(Integer node);

    boolean isEmpty();
}
