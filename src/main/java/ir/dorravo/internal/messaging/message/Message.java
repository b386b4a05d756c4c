package ir.dorravo.internal.messaging.message;

import java.util.UUID;

/**
 * One message of the SDK (an event), with its type, its own id and the time it was made.
 */
public abstract class Message {
    public final String type;
    public final String id = UUID.randomUUID().toString();
    public final long time = System.currentTimeMillis();

    protected Message(String type) {
        this.type = type;
    }
}
