/*
 * Abstract list base that marks its subclasses as random-access and sized.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractRandomList extends BaseList implements RandomAccess, SizedCollection {
}
