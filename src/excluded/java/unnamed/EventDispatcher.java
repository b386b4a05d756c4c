package unnamed;

/**
 * Base type for handlers that get one event payload per call.
 */
public abstract class EventDispatcher {
  /** Constructor for subclasses. */
  public EventDispatcher() {}

  /** Processes the event payload for a single event. */
  public abstract void process(EventPayload event);
}
