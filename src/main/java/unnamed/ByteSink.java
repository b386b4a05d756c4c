/*
 * Declares a sink that is both an okio Sink and a NIO WritableByteChannel, whose write methods
 * return ByteSink so calls can chain.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;

import okio.ByteString;

public interface ByteSink extends okio.Sink, WritableByteChannel {
    okio.Buffer buffer();

    ByteSink emitCompleteSegments();

    @Override
    void flush();

    ByteSink write(byte[] source);

    /**
     * Takes offset and byteCount before the source array, unlike okio's source-first write order.
     */
    ByteSink writeBytes(int offset, int byteCount, byte[] source);

    ByteSink writeByteString(ByteString byteString);

    long writeAll(okio.Source source);

    ByteSink writeByte(int b);

    ByteSink writeDecimalLong(long v);

    ByteSink writeHexadecimalLong(long v);

    ByteSink writeInt(int i);

    ByteSink writeShort(int s);

    ByteSink writeString(int beginIndex, int endIndex, String string);

    ByteSink writeUtf8(String string);

    ByteSink writeUtf8CodePoint(int codePoint);
}
