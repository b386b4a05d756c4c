/*
 * Contract for reading an image source: its type and orientation, decoding it to a Bitmap with
 * given options, and rewinding the source.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface ImageHeaderReader
{
    public ImageHeaderParser.ImageType getImageType() throws IOException;
    
    public int getOrientation() throws IOException;
    
    public Bitmap decodeBitmap(BitmapFactory.Options options);
    
    public void rewind();
}
