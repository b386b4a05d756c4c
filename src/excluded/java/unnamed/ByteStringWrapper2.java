/*
 * Passes the given value straight to the ProtoBase constructor and adds nothing else.
 */
package unnamed;

public final class ByteStringWrapper2 extends ProtoBase {

    public ByteStringWrapper2(com.google.protobuf.h value) {
        super(value);
    }

}
