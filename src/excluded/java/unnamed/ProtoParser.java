/*
 * Parses protobuf input into a message obtained from the stored prototype, using the schema looked
 * up for that message's class, then freezes the result. Every parse failure, whether I/O,
 * uninitialized-message or runtime with a protobuf cause, comes out as
 * InvalidProtocolBufferException. checkInitialized is a separate check, and parsePartialFrom does
 * not call it.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class ProtoParser implements CacheSerializer {
    /**
     * Shared empty extension lookup for callers that have no extensions.
     */
    public static final ExtensionLookup EXTENSION_REGISTRY = ExtensionLookup.empty();
    public final com.google.protobuf.h message;

    public ProtoParser(com.google.protobuf.h hVar) {
        this.message = hVar;
    }

    public static void checkInitialized(com.google.protobuf.a aVar) throws InvalidProtocolBufferException {
        // When the static check on the message returns false, throws
        // InvalidProtocolBufferException carrying the uninitialized-message text.
        if (!com.google.protobuf.h.o((com.google.protobuf.h) aVar, true)) {
            Throwable uninitialized = new UninitializedMessageException();
            throw new InvalidProtocolBufferException(uninitialized.getMessage());
        }
    }

    public final com.google.protobuf.h parsePartialFrom(InputSource input, ExtensionLookup extensionLookup) {
        try {
            com.google.protobuf.h result = this.message.s();
            try {
                SchemaLookup schemaLookup = SchemaLookup.shared;
                schemaLookup.getClass();
                ParsingSchema schema = schemaLookup.schemaFor(result.getClass());
                com.google.protobuf.d reader = (com.google.protobuf.d) input.reader;
                // A reader already attached to the input is reused; otherwise the input is wrapped
                // in a new reader.
                if (reader == null) {
                    reader = new com.google.protobuf.d(input);
                }
                // The merge has to complete before makeImmutable, and the result is returned only
                // after both steps succeed.
                schema.mergeFrom(result, reader, extensionLookup);
                schema.makeImmutable(result);
                return result;
            } catch (InvalidProtocolBufferException e) {
                // Depending on a flag on the exception, it is either rethrown as is or wrapped in
                // a new exception with the same message.
                if (!e.a) {
                    throw e;
                }
                throw new InvalidProtocolBufferException(e.getMessage(), e);
            } catch (UninitializedMessageException e2) {
                throw new InvalidProtocolBufferException(e2.getMessage());
            } catch (IOException e3) {
                // I/O and runtime failures are unwrapped when their cause is already a protobuf
                // parse error, so callers see only that exception type.
                if (e3.getCause() instanceof InvalidProtocolBufferException) {
                    throw ((InvalidProtocolBufferException) e3.getCause());
                }
                throw new InvalidProtocolBufferException(e3.getMessage(), e3);
            } catch (RuntimeException e4) {
                if (e4.getCause() instanceof InvalidProtocolBufferException) {
                    throw ((InvalidProtocolBufferException) e4.getCause());
                }
                throw e4;
            }
        } catch (Throwable thrown) {
            // The call never returns; the throw keyword only lets Java's flow analysis treat this
            // statement as ending the method.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
