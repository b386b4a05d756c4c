/*
 * Returns an activity's window bounds; DEFAULT is the shared DefaultWindowBounds instance.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public interface WindowBoundsProvider {
    public static final DefaultWindowBounds DEFAULT = DefaultWindowBounds.INSTANCE;

    Rect getWindowBounds(Activity activity);
}
