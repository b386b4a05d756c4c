package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * Implementations report transformed bounds and draw under a given matrix.
 */
public interface PathRenderer extends Controller {
    void transformRect(RectF rectF, Matrix matrix, boolean z);

    void drawWithMatrix(Canvas canvas, Matrix matrix, int i, RenderState renderState);
}
