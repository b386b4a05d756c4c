package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Receives the drawable an ImageLoadRequest loaded when the request has a listener instead of an
 * ImageView.
 */
public interface ImageLoadListener {
    void applyIcon(Drawable drawable);
}
