/*
 * Defers a currency-text composable. The constructor stores eight values, and invoke forwards them
 * with the composer it receives to CurrencyComposables.showCurrencyText. On each call the stored
 * flags are adjusted and converted through UiHelpers.interleaveBits, while the second argument is
 * only checked to be a non-null Integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import net.obvario.clupy.model.Assets;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

/**
 * Captures every argument for a later showCurrencyText call, which is replayed unchanged each time
 * invoke runs.
 */
public final class ClubSectionRenderer implements TwoArgCallback {
    public final Assets assets;
    public final Modifier modifier2;
    public final CharSequence charSequence;
    public final String text;
    public final ReviewStore composableCallback;
    public final long currentTimeMillis;
    public final int flags;
    public final int defaultMask;

    /**
     * The parameter names differ from the field names, so go by the assignments: for example,
     * displayDurationMillis fills currentTimeMillis and progress fills flags.
     */
    public ClubSectionRenderer(Assets clubData, Modifier cardModifier, CharSequence titleDesc, String subtitleDesc, ReviewStore input, long displayDurationMillis, int progress, int currentProgress) {
        this.assets = clubData;
        this.modifier2 = cardModifier;
        this.charSequence = titleDesc;
        this.text = subtitleDesc;
        this.composableCallback = input;
        this.currentTimeMillis = displayDurationMillis;
        this.flags = progress;
        this.defaultMask = currentProgress;
    }

    @Override
    public final Object invoke(Object composer, Object arg) {
        int i;
        Composer composer2;
        // The first argument must be a Composer, or this cast throws ClassCastException.
        Composer composableOption = (Composer) composer;
        ((Integer) arg).getClass();
        int progress = this.flags;
        // The low bit is always set before the flags are passed on. For example, flags 6 becomes 7
        // before interleaveBits.
        progress |= 1;
        // Only the local copy is changed, so this.flags stays the same between calls.
        int v3 = UiHelpers.interleaveBits(progress);
        composer2 = composableOption;
        i = v3;
        // defaultMask is passed through unchanged, unlike flags.
        CurrencyComposables.showCurrencyText(this.assets, this.modifier2, this.charSequence, this.text, this.composableCallback, this.currentTimeMillis, composer2, i, this.defaultMask);
        return Unit.INSTANCE;
    }
}
