/*
 * Sink contract: an enabled check, plain string logging and batch event tracking.
 */
package unnamed;

public interface EventSink {
    boolean isEnabled();

    void log(String str);

    void trackEvents(TrackedEvent... events);
}
