/*
 * Asset fetcher whose mode picks the data type: mode 0 opens the asset as an AssetFileDescriptor,
 * any other mode as an InputStream. The same switch drives loading, reported data class and
 * closing, so the object passed to close matches what loadResource returned.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import com.bumptech.glide.load.data.AssetPathFetcher;

import java.io.IOException;
import java.io.InputStream;

public final class AssetLoader extends AssetPathFetcher {
    public final int mode;

    public AssetLoader(AssetManager assetManager, String assetPath, int mode) {
        super(assetManager, assetPath);
        this.mode = mode;
    }

    @Override
    public final void close(Object obj) throws IOException {
        // The cast follows mode, so close only receives objects made by loadResource on this same
        // instance.
        switch (mode) {
            case 0:
                ((AssetFileDescriptor) obj).close();
                break;
            default:
                ((InputStream) obj).close();
                break;
        }
    }

    @Override
    public final Class getDataClass() {
        switch (mode) {
            case 0:
                break;
            default:
                return InputStream.class;
        }
        return AssetFileDescriptor.class;
    }

    @Override
    public final Object loadResource(AssetManager assetManager, String assetPath) throws IOException {
        switch (mode) {
            case 0:
                return assetManager.openFd(assetPath);
            default:
                return assetManager.open(assetPath);
        }
    }
}
