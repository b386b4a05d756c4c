/*
 * Unwraps the platform Canvas behind a Compose canvas; any argument that is not an AndroidCanvas
 * fails the cast with a ClassCastException.
 */
package unnamed;

import android.graphics.Canvas;

import androidx.compose.ui.graphics.AndroidCanvas;

public abstract class CanvasUtils {
    public static final Canvas EMPTY_CANVAS = new Canvas();

    public static final Canvas getCanvas(androidx.compose.ui.graphics.Canvas drawScope) {
        return ((AndroidCanvas) drawScope).getInternalCanvas();
    }
}
