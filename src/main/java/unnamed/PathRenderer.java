/*
 * Extends Lottie's Content with transforming a bounds rect by a matrix and drawing with a matrix,
 * an int and a drop shadow.
 */
package unnamed;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.utils.DropShadow;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface PathRenderer extends Content {
    void transformRect(RectF rectF, Matrix matrix, boolean z);

    void drawWithMatrix(Canvas canvas, Matrix matrix, int i, DropShadow renderState);
}
