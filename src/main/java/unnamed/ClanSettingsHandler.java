/*
 * Function1 callbacks for the clan settings sheet, with kind selecting which update to apply to
 * the fragment. Kinds 0 to 3 bind observed data to views. These are a submit result to the submit
 * button, settings values to the switch, score limit field and two asset texts, an assets value to
 * a label, and a clan to its name, cover and avatar. Kind 4 passes a result state to the
 * fragment's own toast handling. Kinds 5 and 6 are the two toast callbacks that kind 0 builds for
 * the button binding.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.view.View;
import android.widget.TextView;

import app.bravito.cloopy.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalvaren.obvario.widgets.TextViewFont;

import net.obvario.clupy.model.Assets;
import net.obvario.clupy.model.Clan;
import net.obvario.clupy.ui.clan.setting.ClanSettingsDialogFragment;
import net.obvario.clupy.utils.extension.ClupyUiHelper;
import net.obvario.clupy.widget.ClanAvatarView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClanSettingsHandler implements Function1 {
    public final int kind;
    public final ClanSettingsDialogFragment fragment;

    public ClanSettingsHandler(ClanSettingsDialogFragment clanSettingsDialogFragment, int i) {
        this.kind = i;
        this.fragment = clanSettingsDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ClanSettingsDialogFragment clanSettingsDialogFragment = this.fragment;
        // z starts true and only kind 2 changes it, to hide its label when the assets are null or
        // empty.
        boolean z = true;
        switch (this.kind) {
            case 0:
                ClubEffectState clubEffectState = (ClubEffectState) obj;
                ClanCupNavigator clanCupNavigator = ClanSettingsDialogFragment.defaultFactory;
                // The progress button follows the result state. Kind 5 toasts the state's message;
                // kind 6 toasts a fixed string and then dismisses the sheet.
                StateBinder.bindResult(clanSettingsDialogFragment.getBinding().submitButton, clubEffectState, new ClanSettingsHandler(clanSettingsDialogFragment, 5), new ClanSettingsHandler(clanSettingsDialogFragment, 6));
                return unit;
            case 1:
                ClanSettingsInfo settingsInfo = (ClanSettingsInfo) obj;
                ClanCupNavigator clanCupNavigator2 = ClanSettingsDialogFragment.defaultFactory;
                clanSettingsDialogFragment.getBinding().optionSwitch.setChecked(settingsInfo.checked);
                // The count is shown as its decimal string, e.g. 50 becomes "50".
                clanSettingsDialogFragment.getBinding().scoreLimitEditText.setText(String.valueOf(settingsInfo.count));
                TextView textView = clanSettingsDialogFragment.getBinding().primaryAssetsText;
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append(clanSettingsDialogFragment.getString(2132017345));
                // Only the primary label gets this appendNewline call before its assets; the
                // secondary label below is followed directly by its asset text.
                SpanUtils.appendNewline(spannableStringBuilder, 1);
                spannableStringBuilder.append(ClupyUiHelper.buildAssetsTextWithSeparator(settingsInfo.primaryAssets, clanSettingsDialogFragment.requireContext(), " "));
                // The builder's content is copied into a SpannedString before being set on the
                // view.
                textView.setText(new SpannedString(spannableStringBuilder));
                // The same local is reused for the second text view, which gets its own builder.
                textView = clanSettingsDialogFragment.getBinding().secondaryAssetsText;
                SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                spannableStringBuilder2.append(clanSettingsDialogFragment.getString(2132017351));
                spannableStringBuilder2.append(ClupyUiHelper.buildAssetsTextWithSeparator(settingsInfo.secondaryAssets, clanSettingsDialogFragment.requireContext(), " "));
                textView.setText(new SpannedString(spannableStringBuilder2));
                return unit;
            case 2:
                Assets assets = (Assets) obj;
                ClanCupNavigator clanCupNavigator3 = ClanSettingsDialogFragment.defaultFactory;
                TextViewFont textViewFont = clanSettingsDialogFragment.getBinding().assetsText;
                // The label is hidden for null or empty assets, but its text is still rebuilt and
                // the same value, possibly null, is passed on to buildAssetsTextWithSeparator.
                if (assets == null || AppUtils.isEmpty(assets)) {
                    z = false;
                }
                ViewUtils2.setVisible(textViewFont, z);
                SpannableStringBuilder spannableStringBuilder3 = new SpannableStringBuilder();
                spannableStringBuilder3.append(textViewFont.getContext().getString(2132017381));
                spannableStringBuilder3.append(ClupyUiHelper.buildAssetsTextWithSeparator(assets, clanSettingsDialogFragment.requireContext(), " "));
                textViewFont.setText(new SpannedString(spannableStringBuilder3));
                return unit;
            case 3:
                Clan clan = (Clan) obj;
                ClanCupNavigator clanCupNavigator4 = ClanSettingsDialogFragment.defaultFactory;
                clanSettingsDialogFragment.getBinding().clanNameEditText.setText(clan.getName());
                ShapeableImageView coverImage = clanSettingsDialogFragment.getBinding().coverImage;
                String cover = clan.getCover();
                ImageLoadRequest imageLoadRequest = new ImageLoadRequest(cover);
                // The cover request is configured before bindTo: the cover drawable resource goes
                // into endSize and the screen width into size.
                imageLoadRequest.endSize = R.drawable.bg_club_match_cover;
                imageLoadRequest.size = AppUtils.getScreenWidth();
                imageLoadRequest.bindTo(coverImage);
                ClanAvatarView.loadClanAvatar(clanSettingsDialogFragment.getBinding().avatarView, clan.getAvatar());
                return unit;
            case 4:
                ClubEffectState clubEffectState2 = (ClubEffectState) obj;
                ClanCupNavigator clanCupNavigator5 = ClanSettingsDialogFragment.defaultFactory;
                // Kind 4 leaves the handling of the result to showResultToast, with a ClupyThunk
                // of kind 17 as its second argument.
                clanSettingsDialogFragment.showResultToast(clubEffectState2, new ClupyThunk(clanSettingsDialogFragment, 17));
                return unit;
            case 5:
                ClubEffectState clubEffectState3 = (ClubEffectState) obj;
                ClanCupNavigator clanCupNavigator6 = ClanSettingsDialogFragment.defaultFactory;
                // Kind 5 shows the state's own message in the custom toast layout; kind 6 below
                // uses the same inflate, build and show calls with 40, 80 and 0.
                String message = clubEffectState3.message;
                Context context = clanSettingsDialogFragment.requireContext();
                View toastView = ViewUtils.inflateView(context, R.layout.widget_club_toast, null);
                ViewUtils.showToastAt(40, ViewUtils.buildToast((TextView) toastView.findViewById(R.id.toast_textView), message, context, toastView, 0), 80, 0);
                return unit;
            default:
                ClanCupNavigator clanCupNavigator7 = ClanSettingsDialogFragment.defaultFactory;
                // The message comes from a fixed string resource, and the incoming obj is not
                // read.
                String message2 = clanSettingsDialogFragment.getString(2132017349);
                Context context2 = clanSettingsDialogFragment.requireContext();
                View toastView2 = ViewUtils.inflateView(context2, R.layout.widget_club_toast, null);
                ViewUtils.showToastAt(40, ViewUtils.buildToast((TextView) toastView2.findViewById(R.id.toast_textView), message2, context2, toastView2, 0), 80, 0);
                // Only this kind calls dismiss() after its toast.
                clanSettingsDialogFragment.dismiss();
                return unit;
        }
    }
}
