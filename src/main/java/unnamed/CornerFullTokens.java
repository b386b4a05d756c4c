/*
 * Static constants: a scale of 1.0 and the Material 3 full-corner shape key.
 */
package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class CornerFullTokens {
    public static final float baseScale = 1.0f;

    public static final ShapeKeyTokens cornerFull = ShapeKeyTokens.CornerFull;
}
