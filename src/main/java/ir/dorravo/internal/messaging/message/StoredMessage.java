package ir.dorravo.internal.messaging.message;

import ir.dorravo.internal.messaging.SendPriority;

/**
 * A message as it is kept until it is sent, with the priority it was sent with.
 */
public final class StoredMessage {
    public final Message message;
    public final SendPriority priority;

    public StoredMessage(Message message, SendPriority priority) {
        this.message = message;
        this.priority = priority;
    }
}
