/*
 * Lets a bitmap transformation run on drawable resources in Glide. transform converts the drawable
 * to a bitmap resource using a bitmap pool taken from the context, runs the wrapped transformation
 * on that, and wraps a changed result back into a drawable resource. When conversion yields null,
 * requireBitmap decides whether the original resource is returned or failWith is called. Cache
 * key, equality and hash depend only on the wrapped transformation, not on requireBitmap.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class DrawableTransformation implements Transformation {
  public final Transformation wrapped;
  public final boolean requireBitmap;

  public DrawableTransformation(Transformation wrapped, boolean requireBitmap) {
    this.wrapped = wrapped;
    this.requireBitmap = requireBitmap;
  }

  @Override
  public Resource transform(
      Context context, Resource resource, int outWidth, int outHeight) {
    BitmapPool bitmapPool = com.bumptech.glide.a.a(context).a;
    Drawable drawable = (Drawable) resource.get();
    LazyBitmapDrawableResource bitmapResource =
        DrawableToBitmapConverter.convert(bitmapPool, drawable, outWidth, outHeight);
    if (bitmapResource != null) {
      Resource transformed = wrapped.transform(context, bitmapResource, outWidth, outHeight);
      // If the wrapped transformation handed back the converted resource itself, that temporary is
      // recycled and the original drawable resource is returned, so no extra wrapper is built.
      if (!transformed.equals(bitmapResource)) {
        Resources resources = context.getResources();
        return new LazyBitmapDrawableResource(resources, transformed);
      }
      transformed.recycle();
      return resource;
    } else if (!requireBitmap) {
      return resource;
    } else {
      ThrowHelpers.failWith("Unable to convert ", drawable, " to a Bitmap");
      return null;
    }
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    wrapped.updateDiskCacheKey(messageDigest);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof DrawableTransformation) {
      DrawableTransformation that = (DrawableTransformation) o;
      return wrapped.equals(that.wrapped);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return wrapped.hashCode();
  }
}
