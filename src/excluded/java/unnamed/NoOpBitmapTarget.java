/*
 * A BitmapTarget that passes its color to the superclass and does nothing with each bitmap
 * delivered to it.
 */
package unnamed;

import android.graphics.Bitmap;

public final class NoOpBitmapTarget extends BitmapTarget {

    public NoOpBitmapTarget(int color) {
        super(color);
    }

    @Override
    public final void onBitmapReady(Bitmap bitmap) {}
}
