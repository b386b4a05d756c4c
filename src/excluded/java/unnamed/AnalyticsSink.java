/*
 * Declares no members of its own; everything it requires comes from BaseSink.
 */
package unnamed;

public interface AnalyticsSink extends BaseSink {
}
