package unnamed;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Both modes decode through the same wrapper type; only the source type differs.
 */
public final class ByteSourceImageDecoder implements ResourceDecoder {
    // 0: decodes a ByteBuffer, otherwise an InputStream
    public final int mode;
    public final ImageDecoderWrapper decoder;

    public ByteSourceImageDecoder(int i) {
        this.mode = i;
        switch (i) {
            case 1:
                this.decoder = new ImageDecoderWrapper();
                break;
            default:
                this.decoder = new ImageDecoderWrapper();
                break;
        }
    }

    @Override
    public final Resource decode(Object obj, int i, int i2, DecodeOptions decodeOptions) throws IOException {
        switch (this.mode) {
            case 0:
                return this.decoder.decode(ImageDecoder.createSource((ByteBuffer) obj), i, i2, decodeOptions);
            default:
                // The whole stream is read into a byte array before a source is made, so the full
                // encoded image sits in memory.
                return this.decoder.decode(ImageDecoder.createSource(InputStreamUtil.toByteArray((InputStream) obj)), i, i2, decodeOptions);
        }
    }

    @Override
    public final boolean handles(Object obj, DecodeOptions decodeOptions) {
        switch (this.mode) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                break;
            default:
                InputStream inputStream = (InputStream) obj;
                break;
        }
        return true;
    }
}
