/*
 * Passes its one constructor value to ProtoBase and adds no members.
 */
package unnamed;

public final class ByteStringWrapper3 extends ProtoBase {
    public ByteStringWrapper3(com.google.protobuf.h value) {
        super(value);
    }
}
