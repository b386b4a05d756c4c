/*
 * Sends each dispatched filter upstream by subscribing a new observer to the upstream endpoint. A
 * ConditionalFilter gets the fuseable observer and any other filter gets the plain one. Both
 * observers are given the same options, formatter, sink and fallback sink, read from this router's
 * final fields.
 */
package unnamed;

public final class EventRouter extends UpstreamOperator {
  public final EventSink fallbackSink;
  public final EventFormatter formatter;
  public final EventOptions options;
  public final EventSink sink;

  /**
   * Only the options come from the caller. The formatter and both sinks are set from
   * EventDefaults, and the primary and fallback sink are read from the same default field.
   */
  public EventRouter(EventEndpoint wireEventsEndpoint, EventOptions options) {
    super(wireEventsEndpoint);
    this.options = options;
    formatter = EventDefaults.defaultFormatter;
    sink = EventDefaults.defaultSink;
    fallbackSink = EventDefaults.defaultSink;
  }

  @Override
  public final void dispatch(BaseFilter event) {
    // Each call subscribes a fresh observer, so dispatching the same filter twice subscribes
    // twice.
    if (event instanceof ConditionalFilter) {
      ConditionalFilter conditionalEvent = (ConditionalFilter) event;
      EventEndpoint endpoint = upstream;
      EventOptions currentOptions = options;
      EventSink currentSink = sink;
      EventSink currentFallbackSink = fallbackSink;
      EventFormatter currentFormatter = formatter;
      endpoint.subscribe(
          new DoOnEachFuseableObserver(
              conditionalEvent, currentOptions, currentFormatter, currentSink, currentFallbackSink));
    } else {
      EventEndpoint endpoint = upstream;
      EventOptions currentOptions = options;
      EventSink currentSink = sink;
      EventSink currentFallbackSink = fallbackSink;
      EventFormatter currentFormatter = formatter;
      endpoint.subscribe(
          new DoOnEachPlainObserver(event, currentOptions, currentFormatter, currentSink, currentFallbackSink));
    }
  }
}
