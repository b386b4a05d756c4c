/*
 * Wraps an optional TransformationMethod and passes its output through EmojiCompat, which adds
 * emoji spans to the displayed text. Focus changes go straight to the wrapped method.
 */
package unnamed;
import androidx.emoji2.text.EmojiCompat;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public final class ShapingTransformationMethod implements TransformationMethod {
    public final TransformationMethod delegate;

    public ShapingTransformationMethod(TransformationMethod transformationMethod) {
        this.delegate = transformationMethod;
    }

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        // Layout previews get the text untouched, skipping both the delegate and EmojiCompat.
        if (view.isInEditMode()) {
            return charSequence;
        }
        TransformationMethod transformationMethod = this.delegate;
        CharSequence transformation = transformationMethod != null ? transformationMethod.getTransformation(charSequence, view) : charSequence;
        // State 1 is EmojiCompat's loaded state. While it is loading or after it fails, the text
        // is returned as the delegate left it, and a null result passes through unchanged.
        if (transformation == null || EmojiCompat.get().getLoadState() != 1) {
            return transformation;
        }
        EmojiCompat shaper = EmojiCompat.get();
        return shaper.process(transformation, 0, transformation.length());
    }

    @Override
    public final void onFocusChanged(View view, CharSequence charSequence, boolean z, int i, Rect rect) {
        TransformationMethod transformationMethod = this.delegate;
        if (transformationMethod != null) {
            transformationMethod.onFocusChanged(view, charSequence, z, i, rect);
        }
    }
}
