/*
 * Abstract base for a readable byte sequence. Subclasses supply counting, skipping, slicing,
 * copying, bulk writes and single-byte reads. Close and compact default to doing nothing, and
 * reset throws unless it is overridden.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public abstract class ByteSource implements Closeable {
    /**
     * Throws IndexOutOfBoundsException when fewer than i bytes remain, for example when 3 bytes
     * are readable and i is 4.
     */
    public final void checkAvailable(int i) {
        if (readableBytes() < i) {
            throw new IndexOutOfBoundsException();
        }
    }

    public void compact() {
    }

    @Override
    public void close() {
    }

    public boolean isConcatSource() {
        return this instanceof ConcatSource;
    }

    public void reset() {
        throw new UnsupportedOperationException();
    }

    public abstract int readableBytes();

    public abstract void skip(int length);

    public abstract ByteSource readSlice(int length) throws IOException;

    public abstract void copyTo(int offset, int length, byte[] destination);

    public abstract void writeTo(OutputStream outputStream, int length) throws IOException;

    public abstract void readInto(ByteBuffer byteBuffer);

    public abstract int readByte();
}
