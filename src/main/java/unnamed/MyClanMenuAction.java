/*
 * Each instance is bound to one clan fragment and picks its action by type. The result is either a
 * localized string or Unit after a side effect, so callers must handle both. The dialog action
 * reads the user's clan role from the view model session and inflates a confirmation layout. It
 * then wires the layout's buttons to listeners that dismiss the dialog; confirming also runs a
 * fragment action.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.obvario.clupy.model.Clan;
import net.obvario.clupy.model.ClanMemberRole;
import net.obvario.clupy.ui.clan.model.ClanNavigation;
import net.obvario.clupy.ui.clan.myclan.MyClanFragment;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Type 0, 1, 2, 7 and any unlisted type return a string resource. Type 3 shows a confirmation
 * dialog. Types 4 and 5 navigate to "clan_settings" and "clan_creation". Type 6 posts Search to
 * the view model's navigation.
 */
public final class MyClanMenuAction implements Function0 {
    public final int type;
    public final MyClanFragment fragment;

    public MyClanMenuAction(MyClanFragment activity, int label) {
        this.type = label;
        this.fragment = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                // getString uses the fragment's resources, so the fragment has to be attached to a
                // context at call time.
                return getString(this.fragment, 2132017863);
            }
            case 1: {
                return getString(this.fragment, 2132018013);
            }
            case 2: {
                return getString(this.fragment, 2132017860);
            }
            case 3: {
                return showConfirmationDialog(this.fragment);
            }
            case 4: {
                MyClanFragment act = this.fragment;
                // Route navigation needs the fragment to sit inside a NavHostFragment hierarchy
                // with routes of these names.
                androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(act);
                navController.getClass();
                navController.navigate("clan_settings");
                return Unit.INSTANCE;
            }
            case 5: {
                MyClanFragment act = this.fragment;
                androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(act);
                navController.getClass();
                navController.navigate("clan_creation");
                return Unit.INSTANCE;
            }
            case 6: {
                this.fragment.getViewModel().navigation.setValue(ClanNavigation.Search);
                return Unit.INSTANCE;
            }
            case 7: {
                return getString(this.fragment, 2132017864);
            }
        }
        // Any type without its own case falls back to this string.
        return getString(this.fragment, 2132017320);
    }

    private static String getString(MyClanFragment act, int resId) {
        String s = act.getString(resId);
        // Rejects a null string with NullPointerException before returning.
        s.getClass();
        return s;
    }

    private static Unit showConfirmationDialog(MyClanFragment receiver) {
        MyClanFragment act = receiver;
        Context ctx = act.requireContext();
        // A user with no clan gets a null clan, leaving role null and isOwner false.
        Clan clan = act.getViewModel().session.getClan();
        ClanMemberRole role = null;
        if (clan != null) {
            role = clan.getMyRole();
        }
        // Only the Admin role counts as owner here; every other role, or no role, gets the plain
        // message.
        boolean isOwner = role != null && role == ClanMemberRole.Admin;
        MyClanFragmentAction onOkClick = new MyClanFragmentAction(act, 11);
        ConfirmDialogBinding binding = ConfirmDialogBinding.inflate(LayoutInflater.from(ctx));
        // This dialog's title, message and buttons are the layout's second set, shown in place of the first.
        for (View shown : new View[] {binding.title, binding.message, binding.confirmButton, binding.cancelButton}) {
            shown.setVisibility(View.VISIBLE);
        }
        for (View hidden : new View[] {binding.titleTextView, binding.messageTextView, binding.primaryButton, binding.secondaryButton}) {
            hidden.setVisibility(View.GONE);
        }
        DialogBuilder dialogBuilder = new StyledDialogBuilder(ctx);
        LinearLayout cardView = binding.getRoot();
        ((DialogParams) dialogBuilder.params).view = cardView;
        PopupContainer dialog = dialogBuilder.create();
        binding.title.setText(ctx.getString(2132017413));
        TextView messageView = binding.message;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(ctx.getString(2132017375));
        if (isOwner) {
            // Admins get an extra bold note appended to the message
            StyleSpan styleSpan = new StyleSpan(1);
            // i marks where the note starts, so the bold span covers only the appended note. A
            // 40-character message plus a 20-character note spans 40 to 60.
            int i = spannableStringBuilder.length();
            spannableStringBuilder.append(ctx.getString(2132017360));
            // 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
            spannableStringBuilder.setSpan(styleSpan, i, spannableStringBuilder.length(), 17);
        }
        // SpannedString takes an immutable copy of the built text and spans.
        messageView.setText(new SpannedString(spannableStringBuilder));
        binding.optionalView.setVisibility(0);
        // Confirm runs onOkClick through the dismissing listener, while cancel passes null and
        // only dismisses.
        binding.confirmButton.setOnClickListener(new DismissClickListener(dialog, onOkClick));
        binding.cancelButton.setOnClickListener(new DismissClickListener(dialog, null));
        return Unit.INSTANCE;
    }
}
