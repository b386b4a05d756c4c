/*
 * Subclass of f92 whose constructor only passes a protobuf h value up.
 */
package unnamed;

public final class f41 extends f92 {
    public f41(com.google.protobuf.h h) {
        super(h);
    }
}
