/*
 * Font callback whose behavior depends on kind. For kind 0, target is a Chip whose text is reset
 * when a typeface arrives. For any other kind, target is a TextMeasureHelper that is marked
 * width-dirty, and the listener held in its delegateRef is told the text size changed.
 */
package unnamed;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

public final class ChipFontCallback extends WebViewProviderLoader {
	public final Object target;
	public final int kind;

	public ChipFontCallback(Object obj, int kind) {
		this.kind = kind;
		this.target = obj;
	}

	private void skip(int i) {
	}

	@Override
	public final void setMode(int i) {
		// Kind 0 ignores setMode; other kinds invalidate and notify exactly as a typeface change
		// does.
		switch (kind) {
			case 0:
				return;
			default:
				TextMeasureHelper helper = (TextMeasureHelper) this.target;
				helper.widthDirty = true;
				TextSizeListener listener = (TextSizeListener) helper.delegateRef.get();
				if (listener != null) {
					listener.onTextSizeChanged();
					return;
				}
				return;
		}
	}

	@Override
	public final void applyTypeface(Typeface typeface, boolean z) {
		int i = this.kind;
		Object obj = this.target;
		switch (i) {
			case 0:
				Chip chip = (Chip) obj;
				ChipContentDrawable drawable = chip.e;
				// Setting the text again makes the chip measure it with the new typeface; when the
				// drawable supplies its own text, that text is used.
				chip.setText(drawable.useDrawableText ? drawable.drawableText : chip.getText());
				chip.requestLayout();
				chip.invalidate();
				return;
			default:
				// For non-zero kinds the helper is only invalidated when z is false; z true leaves
				// it untouched.
				if (!z) {
					TextMeasureHelper helper = (TextMeasureHelper) obj;
					helper.widthDirty = true;
					TextSizeListener listener = (TextSizeListener) helper.delegateRef.get();
					if (listener != null) {
						listener.onTextSizeChanged();
						return;
					}
					return;
				}
				return;
		}
	}
}
