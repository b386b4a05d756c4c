/*
 * Reports a font fetch result to holder and listener. On success it stores a typeface derived with
 * the holder's textStyle, marks the font resolved and passes the typeface to applyTypeface with
 * false. On failure it marks the font resolved and passes the reason to setMode.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontRequestCallback extends ArrayUtils {

	public final FontAppearance holder;

	public final WebViewProviderLoader listener;

	public FontRequestCallback(FontAppearance holder, WebViewProviderLoader listener) {
		this.holder = holder;
		this.listener = listener;
	}

	@Override
	public final void onFontRetrievalFailed(int reason) {
		this.holder.fontResolved = true;
		this.listener.setMode(reason);
	}

	@Override
	public final void onTypefaceRetrieved(Typeface typeface) {
		FontAppearance appearance = this.holder;
		appearance.font = Typeface.create(typeface, appearance.textStyle);
		appearance.fontResolved = true;
		this.listener.applyTypeface(appearance.font, false);
	}
}
