/*
 * ProtoBase subclass that adds nothing and only passes a protobuf message to the base constructor.
 */
package unnamed;

public final class ProtoMessageHolder extends ProtoBase {
    public ProtoMessageHolder(com.google.protobuf.h message) {
        super(message);
    }
}
