/*
 * Overrides isEmpty to answer true exactly when the text is an Android PrecomputedText instance.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextChecker extends MediaSourceHelper {
    @Override
    public final boolean isEmpty(CharSequence charSequence) {
        return charSequence instanceof PrecomputedText ? true : false;
    }
}
