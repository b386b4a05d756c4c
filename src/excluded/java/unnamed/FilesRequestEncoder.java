/*
 * Writes a files request into an encoder context as two named fields, files then orgId, through
 * one shared encoder instance whose field descriptors are built once in the static block.
 */
package unnamed;

import java.io.IOException;
import java.util.List;
import com.google.firebase.encoders.ObjectEncoder;

public final class FilesRequestEncoder implements ObjectEncoder {
    public static final FilesRequestEncoder INSTANCE = new FilesRequestEncoder();
    public static final FieldDescriptor FILES_DESCRIPTOR;
    public static final FieldDescriptor ORG_ID_DESCRIPTOR;

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Any value that is not a FilesRequest throws ClassCastException here.
        RequestBase request = (RequestBase) value;
        EncoderContext encoderContext = (EncoderContext) context;
        List files = ((FilesRequest) request).files;
        encoderContext.add(FILES_DESCRIPTOR, files);
        String orgId = ((FilesRequest) request).orgId;
        encoderContext.add(ORG_ID_DESCRIPTOR, orgId);
    }

    static {
        // The strings are the field names the context receives.
        FILES_DESCRIPTOR = FieldDescriptor.of("files");
        ORG_ID_DESCRIPTOR = FieldDescriptor.of("orgId");
    }
}
