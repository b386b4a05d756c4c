package unnamed;

/**
 * Job handle that also exposes its trigger-event provider, untyped.
 */
public interface ValueProvider3 extends JobHandle {
    Object getGoogleTriggerEventProvider();
}
