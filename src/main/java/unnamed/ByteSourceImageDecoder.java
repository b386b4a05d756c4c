/*
 * Adapts Glide's BitmapImageDecoderResourceDecoder, which decodes an ImageDecoder.Source, so that
 * it can take either a ByteBuffer or an InputStream. The mode chooses the input type. decode wraps
 * the input in a source and passes the size and options through unchanged.
 */
package unnamed;

import android.graphics.ImageDecoder;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapImageDecoderResourceDecoder;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ByteSourceImageDecoder implements ResourceDecoder {
    // 0: decodes a ByteBuffer, otherwise an InputStream
    public final int mode;
    public final BitmapImageDecoderResourceDecoder decoder;

    public ByteSourceImageDecoder(int i) {
        this.mode = i;
        // Both branches build the same decoder; only the mode differs.
        switch (i) {
            case 1:
                this.decoder = new BitmapImageDecoderResourceDecoder();
                break;
            default:
                this.decoder = new BitmapImageDecoderResourceDecoder();
                break;
        }
    }

    @Override
    public final Resource decode(Object obj, int i, int i2, Options decodeOptions) throws IOException {
        switch (this.mode) {
            case 0:
                return this.decoder.decode(ImageDecoder.createSource((ByteBuffer) obj), i, i2, decodeOptions);
            default:
                // The stream is read fully into a ByteBuffer first, so the whole encoded image is
                // held in memory.
                return this.decoder.decode(ImageDecoder.createSource(ByteBufferUtil.fromStream((InputStream) obj)), i, i2, decodeOptions);
        }
    }

    @Override
    public final boolean handles(Object obj, Options decodeOptions) {
        // These casts only check the input type and throw ClassCastException on a mismatch; any
        // input of the matching type is accepted.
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
