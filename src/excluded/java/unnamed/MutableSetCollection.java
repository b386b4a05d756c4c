package unnamed;

import java.util.Collection;
import java.util.Set;

/**
 * Combines Set with MappedMarker and adds no methods.
 */
public interface MutableSetCollection extends Set, Collection, MappedMarker {
}
