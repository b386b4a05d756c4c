/*
 * Media and resource helper. It binds the region an AssetFileDescriptor describes to a
 * MediaExtractor or a MediaMetadataRetriever, and it compares a name-based and an id-based
 * resource lookup to produce a selection. It also offers a main-thread check and an isEmpty that
 * reports nothing as empty.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.Looper;

import java.io.IOException;

public class MediaSourceHelper implements ContextKey, DataSourceBinder, CacheKey, SourceSelectionPolicy {
    /**
     * Returns false for every input, null included.
     */
    public boolean isEmpty(CharSequence charSequence) {
        return false;
    }

    @Override
    public void bindExtractor(MediaExtractor mediaExtractor, Object obj) throws IOException {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
        // Start offset and length restrict reading to the asset's slice of the file descriptor; an
        // obj that is not an AssetFileDescriptor fails the cast.
        mediaExtractor.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    @Override
    public void bindRetriever(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
        mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    public static boolean isMainThread() {
        // A thread without a looper gets null from myLooper, so it reads as not main.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Override
    public ResolveResult select(Context context, String str, ResourceIdResolver resourceIdResolver) {
        ResolveResult result = new ResolveResult();
        result.nameId = resourceIdResolver.resolveResourceIdByName(context, str);
        result.resourceId = resourceIdResolver.resolveResourceId(context, str, true);
        int i = result.nameId;
        // 0 when both lookups return 0; otherwise -1 when nameId ≥ resourceId, else 1. E.g. nameId
        // 0 and resourceId 5 give 1, and both 7 give -1.
        result.selection = 0;
        if (i != 0 || result.resourceId != 0) {
            result.selection = i >= result.resourceId ? -1 : 1;
        }
        return result;
    }
}
