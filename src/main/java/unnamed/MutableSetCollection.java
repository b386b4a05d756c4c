/*
 * Marker interface that joins Set with Kotlin's KMappedMarker and declares no methods of its own.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;
import java.util.Set;

public interface MutableSetCollection extends Set, Collection, KMappedMarker {
}
