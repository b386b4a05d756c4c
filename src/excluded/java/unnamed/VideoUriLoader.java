/*
 * Loader for media-store URIs with three modes. Mode 0 accepts any media-store URI and fetches it
 * in full through a UriDataFetcher. Mode 1 accepts those without a video path segment and builds a
 * thumbnail fetch with PhotoThumbQuery. Any other mode accepts only video URIs and builds a
 * thumbnail fetch under one decode option. Modes 1 and 2 keep the application context; any other
 * mode keeps the given context.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class VideoUriLoader implements ModelSourceLoader {
    public final int mode;
    public final Context appContext;

    public VideoUriLoader(Context context, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.appContext = context.getApplicationContext();
                return;
            case 2:
                this.appContext = context.getApplicationContext();
                return;
            default:
                this.appContext = context;
                return;
        }
    }

    @Override
    public final boolean accepts(Object obj) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                return MathUtils.isMediaStoreUri((Uri) obj);
            case 1: {
                Uri uri = (Uri) obj;
                // Contains checks whole path segments, so a segment such as videos doesn't count
                // as video.
                return MathUtils.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
            }
            default: {
                Uri uri = (Uri) obj;
                return MathUtils.isMediaStoreUri(uri) && uri.getPathSegments().contains("video");
            }
        }
    }

    @Override
    public final LoaderResult buildLoadData(Object obj, int i, int i2, DecodeOptions decodeOptions) {
        Uri uri;
        int mode = this.mode;
        switch (mode) {
            case 0:
                uri = (Uri) obj;
                return new LoaderResult(new UriCacheKey(uri), new UriDataFetcher(0, this.appContext, uri));
            case 1:
                uri = (Uri) obj;
                // Integer.MIN_VALUE is Glide's original-size request. Thumbnails are built only
                // for known sizes up to 512 by 384, so 400 by 300 passes while 600 by 300 or 400
                // by 400 returns null.
                if (i != Integer.MIN_VALUE) {
                    if (i2 != Integer.MIN_VALUE && i <= 512 && i2 <= 384) {
                        return new LoaderResult(new UriCacheKey(uri), ThumbFetchers.build(this.appContext, uri, new PhotoThumbQuery(this.appContext.getContentResolver())));
                    }
                }
                return null;
            default:
                uri = (Uri) obj;
                if (i != Integer.MIN_VALUE) {
                    if (i2 != Integer.MIN_VALUE && i <= 512 && i2 <= 384) {
                        Long l = (Long) decodeOptions.get(com.bumptech.glide.load.resource.bitmap.b.d_2);
                        // The decode option must be present and equal to -1; when it is absent or
                        // holds any other value, this loader returns null.
                        if (l != null && l.longValue() == -1L) {
                            return new LoaderResult(new UriCacheKey(uri), ThumbFetchers.build(this.appContext, uri, new ObjectWrapper(this.appContext.getContentResolver(), 1)));
                        }
                    }
                }
                return null;
        }
    }
}
