/*
 * Encoder that writes a thread snapshot into an encoder context as three fields: name, importance
 * and frames. A single shared INSTANCE and static field descriptors serve every call.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;

public final class ThreadDataEncoder implements ObjectEncoder {
    public static final ThreadDataEncoder INSTANCE = new ThreadDataEncoder();
    public static final FieldDescriptor NAME = FieldDescriptor.of("name");
    public static final FieldDescriptor IMPORTANCE = FieldDescriptor.of("importance");
    public static final FieldDescriptor FRAMES = FieldDescriptor.of("frames");

    @Override // unnamed.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // The object must be a ThreadSnapshot and the context an EncoderContext; any other type
        // throws ClassCastException at these casts.
        ThreadSnapshot threadSnapshot = (ThreadSnapshot) ((ThreadEntry) obj);
        EncoderContext encoderContext = (EncoderContext) obj2;
        encoderContext.add(NAME, threadSnapshot.name);
        // Importance goes through addInt because it is a primitive int; name and frames use the
        // general add.
        encoderContext.addInt(IMPORTANCE, threadSnapshot.importance);
        encoderContext.add(FRAMES, threadSnapshot.frames);
    }
}
