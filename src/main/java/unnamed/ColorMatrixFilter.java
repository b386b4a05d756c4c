/*
 * Compose color filter wrapping an Android ColorFilter, able to read back its color matrix.
 * getColorMatrix copies the matrix out of a ColorMatrixColorFilter on API 26 or later and caches
 * it. equals compares these matrices, and hashCode hashes the same array.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Build;

import java.util.Arrays;

public final class ColorMatrixFilter extends androidx.compose.ui.graphics.ColorFilter {
    /**
     * Null until getColorMatrix first succeeds and reused afterwards, so toString shows values
     * only after that first read.
     */
    public float[] colorMatrix;

    public ColorMatrixFilter(ColorFilter colorFilter) {
        super(colorFilter);
    }


    public final float[] getColorMatrix() {
        // Uses the cached array when present. Otherwise the native filter must be a
        // ColorMatrixColorFilter and the device must be on API 26+, since
        // ColorMatrixColorFilter.getColorMatrix exists only from that level.
        float[] colorMatrix = this.colorMatrix;
        ColorFilter colorFilter;
        if (colorMatrix == null) {
            colorFilter = this.getNativeColorFilter$ui_graphics_release();
            if (colorFilter instanceof ColorMatrixColorFilter && 26 <= Build.VERSION.SDK_INT) {
                ColorMatrixColorFilter matrixFilter = (ColorMatrixColorFilter) colorFilter;
                ColorMatrix matrix = new ColorMatrix();
                matrixFilter.getColorMatrix(matrix);
                colorMatrix = matrix.getArray();
                this.colorMatrix = colorMatrix;
            } else {
                // Any other filter type or older API is passed to
                // ErrorReporter.throwIllegalArgument, and nothing is cached in that case.
                ErrorReporter.throwIllegalArgument("Unable to obtain ColorMatrix from Android ColorMatrixColorFilter. This method was invoked on an unsupported Android version");
                return null;
            }
        }
        return colorMatrix;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ColorMatrixFilter)) {
            return false;
        } else {
            // Both sides go through getColorMatrix, so comparing either filter fills its cache as
            // a side effect.
            if (!Arrays.equals(this.getColorMatrix(), ((ColorMatrixFilter) other).getColorMatrix())) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Reads the matrix when it can be obtained, so the hash matches what equals compares.
        float[] matrix = this.colorMatrix;
        if (matrix == null && this.getNativeColorFilter$ui_graphics_release() instanceof ColorMatrixColorFilter && 26 <= Build.VERSION.SDK_INT) {
            matrix = this.getColorMatrix();
        }
        int code;
        // A filter whose matrix cannot be read hashes to 0.
        if (matrix != null) {
            code = Arrays.hashCode(matrix);
        } else {
            code = 0;
        }

        return code;
    }

    @Override
    public final String toString() {
        // Reads only the cached field and never calls getColorMatrix, so a filter whose matrix has
        // not been read prints colorMatrix=null.
        float[] colorMatrix = this.colorMatrix;
        String colorMatrixStr;
        if (colorMatrix == null) {
            colorMatrixStr = "null";
        } else {
            colorMatrixStr = ViewUtils.concat3("ColorMatrix(values=", Arrays.toString(colorMatrix), ")");
        }
        return ViewUtils.concat3("ColorMatrixColorFilter(colorMatrix=", colorMatrixStr, ")");
    }
}
