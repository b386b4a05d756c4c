/*
 * Captures the arguments for AdComposables.ErrorDialog so that Compose can call it again later
 * with a fresh composer. The generic invoke unboxes its two arguments, forwards them to the typed
 * invoke, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class RenderLambda implements Function2 {
    public final String text;
    public final Modifier fontFamily;
    public final ReviewStore textStyle;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final int minLines;
    public final TextLayoutCallback onTextLayout;
    public final int changedBits;
    public final int defaultBits;

    public RenderLambda(String text, Modifier modifier2, ReviewStore textStyle, int maxLines, boolean softWrap,
            int overflow, int minLines, TextLayoutCallback onTextLayout, int changedBits, int defaultBits) {
        this.text = text;
        // fontFamily holds the constructor's Modifier argument, which becomes ErrorDialog's second
        // argument.
        this.fontFamily = modifier2;
        this.textStyle = textStyle;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.minLines = minLines;
        this.onTextLayout = onTextLayout;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The casts throw ClassCastException for a non-Composer argument, and unboxing a null
        // changed value throws NullPointerException.
        invoke((Composer) composer, (Integer) changed);
        return Unit.INSTANCE;
    }

    /**
     * The incoming changed value is not used. The stored changedBits, with bit 0 set, are
     * converted and passed on instead.
     */
    public final void invoke(Composer composer, int changed) {
        int convertToStartGroups = UiHelpers.interleaveBits(this.changedBits | 1);
        // The composer given to invoke is forwarded as is, and defaultBits passes through
        // unchanged.
        AdComposables.ErrorDialog(this.text, this.fontFamily, this.textStyle, this.maxLines, this.softWrap,
                this.overflow, this.minLines, this.onTextLayout, composer,
                convertToStartGroups, this.defaultBits);
    }
}
