/*
 * Declares reads of an image's type and its orientation as an int; only the two orientation reads
 * also take a BufferPool, and all four methods may throw IOException.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Type and orientation queries, each offered for a ByteBuffer and an InputStream.
 */
public interface ImageTypeOrientationReader {
    int getOrientationFromBuffer(ByteBuffer byteBuffer, BufferPool byteArrayPool) throws IOException;

    int getOrientationFromStream(InputStream inputStream, BufferPool byteArrayPool) throws IOException;

    ImageHeaderParser$ImageType getTypeFromBuffer(ByteBuffer byteBuffer) throws IOException;

    ImageHeaderParser$ImageType getTypeFromStream(InputStream inputStream) throws IOException;
}
