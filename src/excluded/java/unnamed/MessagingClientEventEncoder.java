/*
 * A singleton encoder that writes a holder's event under one field descriptor named
 * messagingClientEvent, tagged 1 through the protobuf annotation properties.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class MessagingClientEventEncoder implements EventEncoder {
    public static final MessagingClientEventEncoder INSTANCE = new MessagingClientEventEncoder();
    public static final FieldInfo messagingClientEventDescriptor;

    static {
        HashMap properties = MiscUtils2.hashMapOf(ProtobufAnnotation.class, new ProtobufTag(1));
        // The descriptor and its read-only property map are built once, when the class loads, and
        // shared by every encode call.
        messagingClientEventDescriptor = new FieldInfo("messagingClientEvent", MiscUtils2.unmodifiable(properties));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The first argument must be a MessagingEventHolder and the second an EncoderContext, or
        // the casts throw ClassCastException.
        MessagingEventHolder holder = (MessagingEventHolder) obj;
        ((EncoderContext) obj2).add(messagingClientEventDescriptor, holder.event);
    }
}
