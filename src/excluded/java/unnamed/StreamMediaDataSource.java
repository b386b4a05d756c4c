/*
 * Adapts a seekable stream to MediaDataSource by tracking the read position itself and seeking
 * only when a request starts somewhere else. The size is reported as unknown (-1), and close does
 * nothing. A failed read leaves position at -1, so the next non-negative read always seeks.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;
import java.io.InputStream;

public final class StreamMediaDataSource extends MediaDataSource {

    public long position;

    public final SeekableByteOrderedDataInputStream source;

    public StreamMediaDataSource(SeekableByteOrderedDataInputStream seekableByteOrderedDataInputStream) {
        this.source = seekableByteOrderedDataInputStream;
    }

    @Override
    public void close() {
    }

    @Override
    public long getSize() {
        return -1L;
    }

    @Override
    public int readAt(long pos, byte[] buffer, int offset, int size) {
        InputStream inputStream = this.source.stream;
        // A zero-length read returns 0 before any other check, even for a negative position.
        if (size == 0) {
            return 0;
        }
        try {
            if (pos < 0) {
                return -1;
            }
            long current = this.position;
            if (current != pos) {
                // Positions past the buffered data cannot be reached.
                if (current >= 0 && pos >= inputStream.available() + current) {
                    return -1;
                }
                this.source.seek(pos);
                this.position = pos;
            }
            // Clamps the read to what the stream reports as available.
            if (size > inputStream.available()) {
                size = inputStream.available();
            }
            int read = this.source.read(buffer, offset, size);
            if (read >= 0) {
                this.position += read;
                return read;
            }
        } catch (IOException e) {
            // A failed read is reported as the end of the data below.
        }
        // Reached on a negative read count or an IOException. Resetting position forces a seek on
        // the next read.
        this.position = -1L;
        return -1;
    }
}
