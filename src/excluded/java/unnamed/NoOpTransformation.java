package unnamed;

import android.content.Context;

import java.security.MessageDigest;

public final class NoOpTransformation implements ImageTransform {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final NoOpTransformation INSTANCE = new NoOpTransformation();

    /**
     * Writes nothing, so this transform leaves the disk cache key unchanged.
     */
    @Override // unnamed.ImageTransform
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    // Returns the resource unchanged
    @Override // unnamed.ImageTransform
    public final ImageResource transform(Context context, ImageResource resource, int i, int i2) {
        return resource;
    }
}
