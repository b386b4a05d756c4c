package ir.dorravo.internal.messaging.message;

/**
 * A message the SDK makes itself, named by its type.
 */
public abstract class SystemEvent extends Message {
    protected SystemEvent(String type) {
        super(type);
    }
}
