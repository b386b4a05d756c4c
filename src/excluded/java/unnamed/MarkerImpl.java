/*
 * Empty class whose only content is implementing both Marker and TaggedMarker.
 */
package unnamed;

public final class MarkerImpl implements Marker, TaggedMarker {}
