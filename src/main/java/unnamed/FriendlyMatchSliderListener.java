/*
 * Updates the home and away asset labels of a friendly-match dialog whenever its slider moves. The
 * slider value is truncated to an index into two parallel asset lists. Each label gets a styled
 * heading from the home or away string, then a newline, then that side's assets text with entries
 * separated by newlines. An index that is missing from either list falls back to a default Assets
 * value, so a list shorter than the slider's range still produces text.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.google.android.material.slider.Slider;

import java.util.List;

import net.obvario.clupy.R;
import net.obvario.clupy.model.Assets;
import net.obvario.clupy.ui.clubdetail.friendly.AskFriendlyMatchDialogFragment;
import net.obvario.clupy.utils.extension.ClupyUiHelper;
import kotlin.collections.CollectionsKt;

public final class FriendlyMatchSliderListener implements Slider.OnChangeListener {
    public final List awayAssets;
    public final AskFriendlyMatchDialogFragment dialog;
    public final List homeAssets;
    public final Slider slider;

    public FriendlyMatchSliderListener(List homeAssets, List awayAssets, AskFriendlyMatchDialogFragment askFriendlyMatchDialogFragment, Slider slider) {
        this.homeAssets = homeAssets;
        this.awayAssets = awayAssets;
        this.dialog = askFriendlyMatchDialogFragment;
        this.slider = slider;
    }

    @Override
    public final void onValueChange(Slider changedSlider, float f, boolean fromUser) {
        Slider source = (Slider) changedSlider;
        AskFriendlyMatchDialogFragment.Companion.getClass();
        // The cast truncates toward zero, so a value of 2.7 selects index 2; getOrNull returns
        // null for any index outside a list.
        int i = (int) f;
        Assets assets = (Assets) CollectionsKt.getOrNull(this.homeAssets, i);
        if (assets == null) {
            // The default stands in when the home list has no entry at this index, for example
            // when it is shorter than the slider's range; the away list is handled the same way
            // below.
            assets = new Assets(0, 0, 3);
        }
        Assets assets2 = (Assets) CollectionsKt.getOrNull(this.awayAssets, i);
        if (assets2 == null) {
            assets2 = new Assets(0, 0, 3);
        }
        AskFriendlyMatchDialogFragment askFriendlyMatchDialogFragment = this.dialog;
        TextView textView = askFriendlyMatchDialogFragment.getBinding19().homeAssetsText;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        StyleSpan styleSpan = new StyleSpan(1);
        // The span runs from the length before the append to the length after it, so it covers
        // exactly the heading text and none of the assets text that follows.
        int length = spannableStringBuilder.length();
        spannableStringBuilder.append((CharSequence) askFriendlyMatchDialogFragment.getString(R.string.home));
        spannableStringBuilder.setSpan(styleSpan, length, spannableStringBuilder.length(), 17);
        SpanUtils.appendNewline(spannableStringBuilder, 1);
        // The context comes from the slider captured at construction, not from the slider passed
        // to this call.
        Context context = this.slider.getContext();
        context.getClass();
        spannableStringBuilder.append((CharSequence) ClupyUiHelper.buildAssetsTextWithSeparator(assets, context, "\n"));
        textView.setText(new SpannedString(spannableStringBuilder));
        TextView textView2 = askFriendlyMatchDialogFragment.getBinding19().awayAssetsText;
        SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
        StyleSpan styleSpan2 = new StyleSpan(1);
        int length2 = spannableStringBuilder2.length();
        spannableStringBuilder2.append((CharSequence) askFriendlyMatchDialogFragment.getString(R.string.away));
        spannableStringBuilder2.setSpan(styleSpan2, length2, spannableStringBuilder2.length(), 17);
        SpanUtils.appendNewline(spannableStringBuilder2, 1);
        Context context2 = this.slider.getContext();
        context2.getClass();
        spannableStringBuilder2.append((CharSequence) ClupyUiHelper.buildAssetsTextWithSeparator(assets2, context2, "\n"));
        // Unlike the home label, which gets a SpannedString copy through setText, the away text
        // goes through MiscUtils2.setAcross with the builder itself.
        MiscUtils2.setAcross(spannableStringBuilder2, textView2);
    }
}
