/*
 * Base for in-app message models, holding metadata, message type and extras set once at
 * construction; getAction returns null unless a subclass overrides it.
 */
package unnamed;

import com.google.firebase.inappmessaging.model.MessageType;

import java.util.Map;

public abstract class InAppMessage {

    public final ListenerOwner metadata;

    public final MessageType messageType;

    public final Map extras;

    public InAppMessage(
            ListenerOwner metadata,
            MessageType messageType,
            Map extras) {
        this.metadata = metadata;
        this.messageType = messageType;
        this.extras = extras;
    }

    public MessageAction getAction() {
        return null;
    }
}
