/*
 * Writes gzip data into a sink. The constructor emits the header, write adds each chunk to a CRC32
 * and passes it on to a raw deflate sink, and close finishes compression and appends the checksum
 * and the input size. The CRC and the deflater see the same bytes, so the trailer describes
 * exactly what was compressed.
 */
package unnamed;

import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class rd2 implements zx4 {
    public boolean closed;
    public final Deflater deflater;
    public final zd1 deflaterSink;
    public final CRC32 crc = new CRC32();
    public final gd4 sink;

    public rd2(j50 sink) {
        this.sink = new gd4(sink);
        // Level -1 selects the default compression, and nowrap true yields raw deflate without a
        // zlib wrapper, because gzip supplies its own header and trailer.
        Deflater deflater = new Deflater(-1, true);
        this.deflater = deflater;
        this.deflaterSink = new zd1(this.sink, deflater);
        // Gzip header: magic, deflate method, flags, modification time, extra flags, OS.
        e50 header = this.sink.b;
        header.p0(8075);
        header.l0(8);
        header.l0(0);
        header.o0(0);
        header.l0(0);
        header.l0(0);
    }

    @Override
    public void close() {
        Throwable thrown = null;
        // A second close returns at once.
        if (this.closed) {
            return;
        }
        try {
            this.deflaterSink.b.finish();
            this.deflaterSink.b(false);
            // Trailer: CRC32 of the input, then the input size.
            int crcValue = (int) this.crc.getValue();
            boolean sinkClosed = this.sink.c;
            e50 buffer = this.sink.b;
            if (sinkClosed) {
                throw new IllegalStateException("closed");
            }
            buffer.o0(k91.w(crcValue));
            this.sink.v();
            // The long count is narrowed to int, keeping its low 32 bits: 5000000000 input bytes
            // are recorded as 705032704.
            int bytesRead = (int) this.deflater.getBytesRead();
            if (this.sink.c) {
                throw new IllegalStateException("closed");
            }
            buffer.o0(k91.w(bytesRead));
            this.sink.v();
        } catch (Throwable th) {
            thrown = th;
        }
        // The deflater is ended and the sink closed even if finishing failed. Only the first
        // throwable is kept, and it is rethrown after closed is set.
        try {
            this.deflater.end();
        } catch (Throwable th2) {
            if (thrown == null) {
                thrown = th2;
            }
        }
        try {
            this.sink.close();
        } catch (Throwable th3) {
            if (thrown == null) {
                thrown = th3;
            }
        }
        this.closed = true;
        if (thrown != null) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void flush() {
        this.deflaterSink.flush();
    }

    @Override
    public tf5 timeout() {
        return this.sink.a.timeout();
    }

    @Override
    public void write(e50 source, long byteCount) {
        if (byteCount == 0) {
            return;
        }
        if (byteCount < 0) {
            bm4.h(HashHelpers.concat(byteCount, "byteCount < 0: "));
            return;
        }
        zq4 head = source.a;
        long remaining = byteCount;
        zq4 segment = head;
        // Feed every input segment into the checksum before compressing.
        while (true) {
            if (remaining <= 0) {
                break;
            }
            // Each step takes the smaller of the bytes still due and the bytes held between b and
            // c of the current segment. For example, 10 bytes spread over segments of 6 and 8
            // update the CRC with 6 and then 4.
            int toUpdate = (int) Math.min(remaining, segment.c - segment.b);
            CRC32 crc32 = this.crc;
            byte[] data = segment.a;
            int pos = segment.b;
            crc32.update(data, pos, toUpdate);
            remaining -= toUpdate;
            segment = segment.f;
        }
        this.deflaterSink.write(source, byteCount);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
