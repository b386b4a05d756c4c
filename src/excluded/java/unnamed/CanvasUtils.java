package unnamed;

import android.graphics.Canvas;

public abstract class CanvasUtils {
    public static final Canvas EMPTY_CANVAS = new Canvas();

    /**
     * Only works for a qc draw scope; any other type throws ClassCastException.
     */
    public static final Canvas getCanvas(i80 drawScope) {
        return ((qc) drawScope).a;
    }
}
