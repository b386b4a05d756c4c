/*
 * Passes its protobuf value unchanged to the ProtoBase constructor and adds nothing else.
 */
package unnamed;

public final class ProtoByteStringWrapper extends ProtoBase
{
    public ProtoByteStringWrapper(com.google.protobuf.h data) {
        super(data);
    }
}
