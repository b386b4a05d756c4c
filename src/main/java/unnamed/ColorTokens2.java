/*
 * Shared color settings: content uses OnSurfaceVariant, borders use OutlineVariant, and disabled
 * content uses opacity 0.38.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public abstract class ColorTokens2 {
    public static final ColorSchemeKeyTokens onSurfaceVariant = ColorSchemeKeyTokens.OnSurfaceVariant;
    public static final float disabledOpacity;
    public static final ColorSchemeKeyTokens contentColor;
    public static final ColorSchemeKeyTokens borderColor;

    static {
        disabledOpacity = 0.38f;
        // onSurfaceVariant is set at its declaration before this block runs, so contentColor
        // receives a non-null token.
        contentColor = onSurfaceVariant;
        borderColor = ColorSchemeKeyTokens.OutlineVariant;
    }
}
