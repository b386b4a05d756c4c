/*
 * A mutable holder pairing a cached image and its source with a timestamp, a count and its own
 * DrawCacheScope, all starting empty or zero.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class LayoutHolder {
    public CachedImage bitmap;
    public ImageSource source;
    public long timestamp;
    public int count;
    public final DrawCacheScope cache = new DrawCacheScope();

    public LayoutHolder() {
        LayoutDirection direction = LayoutDirection.Ltr;
        timestamp = 0L;
        count = 0;
    }
}
