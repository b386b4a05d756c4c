/*
 * A Glide transformation that returns every resource as it is. It is shared through the single
 * INSTANCE.
 */
package unnamed;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import android.content.Context;

import java.security.MessageDigest;

public final class NoOpTransformation implements Transformation {
    public static final NoOpTransformation INSTANCE = new NoOpTransformation();

    @Override // unnamed.ImageTransform
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    // Returns the resource unchanged
    @Override // unnamed.ImageTransform
    public final Resource transform(Context context, Resource resource, int i, int i2) {
        return resource;
    }
}
