/*
 * Wraps a protobuf byte string by passing it straight to the ProtoBase constructor.
 */
package unnamed;

public final class ByteStringWrapper extends ProtoBase {
    public ByteStringWrapper(com.google.protobuf.h byteString) {
        super(byteString);
    }
}
