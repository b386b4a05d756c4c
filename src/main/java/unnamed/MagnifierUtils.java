/*
 * Holds a platform magnifier availability check and a semantics key for the magnifier position in
 * root.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

import android.os.Build;

public abstract class MagnifierUtils {
    public static boolean isPlatformMagnifierSupported() {
        // True from API level 28 upward.
        return Build.VERSION.SDK_INT >= 28;
    }

    /**
     * When values merge, the parent's value is kept and the child's is dropped.
     */
    public static final SemanticsPropertyKey positionInRootKey = new SemanticsPropertyKey("MagnifierPositionInRoot", (parentValue, childValue) -> parentValue);
}
