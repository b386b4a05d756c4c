/*
 * Adapts a font object to ReadableState and ValueState: it reports the font's loaded flag and
 * reads its current value from the font's mutable value state.
 */
package unnamed;

public final class FontStateAdapter implements ReadableState, ValueState {
    public final androidx.compose.ui.text.font.a font;

    public FontStateAdapter(androidx.compose.ui.text.font.a aVar) {
        this.font = aVar;
    }

    @Override // unnamed.ReadableState
    public final boolean isLoaded() {
        return this.font.e;
    }

    @Override // unnamed.ValueState
    public final Object getValue() {
        return ((MutableValueState) this.font.d_2).getValue();
    }
}
