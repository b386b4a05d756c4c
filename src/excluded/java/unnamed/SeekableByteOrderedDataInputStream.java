/*
 * Data input stream that marks the start of its input at construction, so seekTo can move
 * backwards by resetting and skipping forward again.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableByteOrderedDataInputStream extends ByteOrderedDataInputStream {
    public SeekableByteOrderedDataInputStream(InputStream inputStream) {
        super(inputStream);
        if (!inputStream.markSupported()) {
            Errors.raise("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
            throw null;
        }
        // Marks position 0 with the widest read limit, so reset can return to the start after up
        // to Integer.MAX_VALUE bytes have been read.
        this.input.mark(Integer.MAX_VALUE);
    }

    /**
     * Seek to the specified position. Reset and read if skip before current
     * position
     */
    public final void seekTo(long offset) throws IOException {
        // For example, at position 10, seekTo(4) resets to the mark and skips 4 bytes; at position
        // 4, seekTo(10) skips the remaining 6.
        int position = this.position;
        if (position > offset) {
            this.position = 0;
            this.input.reset();
        } else {
            offset -= (long) position;
        }

        this.skipFully((int) offset);
    }

    public SeekableByteOrderedDataInputStream(byte[] bytes) {
        super(bytes);
        this.input.mark(Integer.MAX_VALUE);
    }
}
