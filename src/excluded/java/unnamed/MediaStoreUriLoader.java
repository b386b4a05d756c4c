/*
 * Serves media-store Uris on API 29 and above. handles() filters by SDK level and
 * MathUtils.isMediaUri. buildLoadData() pairs a Uri-based key with a MediaStoreFetcher that
 * carries both delegate loaders, the requested size, the options and the target data class.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

public final class MediaStoreUriLoader implements DataLoader {
    public final Class dataClass;

    public final Context appContext;

    public final DataLoader streamLoader;

    public final DataLoader fileLoader;

    public MediaStoreUriLoader(Context context, DataLoader fileLoader, DataLoader streamLoader, Class dataClass) {
        this.appContext = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.streamLoader = streamLoader;
        this.dataClass = dataClass;
    }

    @Override
    public final boolean handles(Object data) {
        // Casts data to Uri, so callers must only pass Uris; below API 29 it returns false before
        // the Uri is inspected.
        return Build.VERSION.SDK_INT >= 29 && MathUtils.isMediaUri((Uri) data);
    }

    @Override
    public final LoadResult buildLoadData(Object data, int width, int height, DecodeOptions options) {
        Uri uri = (Uri) data;
        // The key is built from the Uri alone, so two requests for the same Uri get equal keys
        // even when width, height or options differ.
        UriKey key = new UriKey(uri);
        Object sharedKey = MediaStoreFetcher.sharedKey;
        return new LoadResult(key, new MediaStoreFetcher(this.appContext, this.fileLoader, this.streamLoader, uri, width, height, options, this.dataClass));
    }

}
