/*
 * Singleton that builds a view's local-to-global matrix, shifts it by the root view's
 * window-versus-screen offset, and passes the matrix and points to BundleFactory.mapPoints.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class MatrixMapper {
    public static final MatrixMapper INSTANCE = new MatrixMapper();

    public final void computeGlobalMatrix(View view, float[] points, Matrix resultMatrix, int[] coords) {
        Matrix matrix = resultMatrix;
        resultMatrix.reset();
        view.transformMatrixToGlobal(resultMatrix);
        ViewParent viewAscendant = view.getParent();
        // Climbs to the topmost ancestor that is still a View, which is the hierarchy's root.
        while (viewAscendant instanceof View) {
            view = (View) viewAscendant;
            ViewParent parent = view.getParent();
            viewAscendant = parent;
        }
        view.getLocationOnScreen(coords);
        int offsetX = coords[0];
        int offsetY = coords[1];
        view.getLocationInWindow(coords);
        // Adds the root's window position minus its screen position; a root at (0, 100) on screen
        // and (0, 0) in its window shifts by (0, -100).
        resultMatrix.postTranslate((float) (coords[0] - offsetX), (float) (coords[1] - offsetY));
        BundleFactory.mapPoints(matrix, points);
    }
}
