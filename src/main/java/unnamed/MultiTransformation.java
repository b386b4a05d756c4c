/*
 * Chains Glide transformations into one: each is applied in list order to the previous result, and
 * the cache key, equality and hash code all come from the whole list.
 */
package unnamed;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import android.content.Context;

import java.security.MessageDigest;
import java.util.ArrayList;

public final class MultiTransformation implements Transformation {
    public final ArrayList transformations;

    public MultiTransformation(ArrayList transformations) {
        // An empty list is rejected, so transform always runs at least one transformation.
        if (transformations.isEmpty()) {
            ErrorReporter.throwIllegalArgument("MultiTransformation must contain at least one Transformation");
            throw null;
        }
        this.transformations = transformations;
    }

    @Override
    public final Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
        ArrayList transformations = this.transformations;
        int size = transformations.size();
        int index = 0;
        Resource current = resource;
        // Example with A then B: A turns the input R into R1, and R is kept as it is the input; B
        // turns R1 into R2, and R1 is recycled; R2 is returned.
        while (index < size) {
            Object transformation = transformations.get(index);
            index++;
            Resource transformed = ((Transformation) transformation).transform(context, current, outWidth, outHeight);
            // Intermediate results that are neither the input nor the new result are no longer needed
            if (current != null && !current.equals(resource) && !current.equals(transformed)) {
                current.recycle();
            }
            current = transformed;
        }
        return current;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Each transformation adds its key in list order, so the same transformations in another
        // order give a different disk cache key.
        ArrayList transformations = this.transformations;
        int size = transformations.size();
        int index = 0;
        while (index < size) {
            Object transformation = transformations.get(index);
            index++;
            ((Transformation) transformation).updateDiskCacheKey(messageDigest);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof MultiTransformation) {
            // Equality is the list's equals, so order and element equality both matter.
            return this.transformations.equals(((MultiTransformation) obj).transformations);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.transformations.hashCode();
    }
}
