/*
 * Single-method contract that produces bytes from a slice of a byte array.
 */
package unnamed;

public interface ByteTransformer {
    byte[] transformBytes(int offset, int length, byte[] data);
}
