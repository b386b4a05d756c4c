/*
 * Streams bytes from a shared random-access handle into a segmented buffer, starting at a given
 * offset and advancing its own position after each successful read. Several sources can share one
 * handle. close decrements the handle's open-stream count under the handle's lock. It releases the
 * handle's resources only when the count reaches zero and the handle itself is already closed.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

/**
 * A {@link ReadableSource} which reads from the {@link RandomAccessHandle} it's
 * opened on.
 */
public final class FileHandleSource implements ReadableSource {
    public final RandomAccessHandle handle;
    /**
     * Absolute offset in the handle where the next read begins.
     */
    public long position;
    public boolean closed;

    public FileHandleSource(RandomAccessHandle handle, long position) {
        this.handle = handle;
        this.position = position;
    }

    @Override
    public ReadTimeout timeout() {
        return ReadTimeout.NONE;
    }

    @Override
    public long read(SegmentedBuffer sink, long byteCount) {
        if (this.closed) {
            ErrorReporter.failState("closed");
            return 0L;
        }
        long start = this.position;
        // Copies up to byteCount bytes, filling the sink's tail segment in chunks; a byteCount of
        // 0 returns 0 without reading. With tail.limit at 8000, at most 192 bytes go into that
        // segment before a fresh one is requested.
        if (byteCount >= 0L) {
            long end = start + byteCount;
            long p = start;
            long readByteCount;
            while (true) {
                if (p < end) {
                    BufferSegment tail = sink.writableSegment(1);
                    // At most the room left in the tail segment (8192 bytes per segment).
                    int tailBytesToRead = (int) Math.min(end - p, 8192 - tail.limit);
                    int read = this.handle.readAt(p, tail.data, tail.limit, tailBytesToRead);
                    if (read != -1) {
                        tail.limit += read;
                        p += (long) read;
                        sink.size += (long) read;
                        continue;
                    }

                    // At end of data, an empty tail segment is unlinked and recycled, so the sink
                    // is left holding no empty segment.
                    if (tail.pos == tail.limit) {
                        sink.head = tail.pop();
                        SegmentRecycler.recycle(tail);
                    }

                    // Returns -1 only when nothing was read at all; a partial read returns its
                    // count.
                    if (start == p) {
                        readByteCount = -1L;
                        break;
                    }
                }
                readByteCount = p - start;
                break;
            }

            if (readByteCount != -1L) {
                this.position += readByteCount;
            }
            return readByteCount;
        } else {
            Preconditions.reject(HashHelper.withPrefix(byteCount, "byteCount < 0: "));
            return 0L;
        }
    }

    @Override
    public void close() {
        if (this.closed) {
            return;
        }

        this.closed = true;
        RandomAccessHandle handle = this.handle;
        ReentrantLock lock = handle.lock;
        lock.lock();
        try {
            // The returns inside try still run the finally block, so the lock is always released.
            // closeResources runs only after unlocking.
            --handle.openStreamCount;
            if (handle.openStreamCount != 0) {
                return;
            }

            if (!handle.closed) {
                return;
            }
        } finally {
            lock.unlock();
        }

        handle.closeResources();
    }

}
