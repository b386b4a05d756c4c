package unnamed;

/**
 * What an ad presenter is handed to show: an ad of a zone.
 */
public interface AdEvent {
}
