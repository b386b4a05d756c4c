/*
 * Wraps a Font as a key whose equality and hash depend only on that font; toString always reports
 * a null loader key.
 */
package unnamed;

import androidx.compose.ui.text.font.Font;

public final class FontKey {
    public final Font font;

    public FontKey(Font font) {
        this.font = font;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FontKey)) return false;
        FontKey fontKey = (FontKey) o;
        return OffsetMappingUtils.equalsNullable(font, fontKey.font);
    }

    @Override
    public final int hashCode() {
        // Equal fonts give equal hash codes, so multiplying by 31 keeps hashes equal whenever
        // equals holds.
        return font.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Key(font=" + font + ", loaderKey=null)";
    }
}
