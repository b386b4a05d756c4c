/*
 * Reacts to an action picked for a clan member. A promotion or a kick-out first shows a
 * confirmation dialog, and any other action goes straight to the menu callback. Both dialogs use
 * the same layout: a title, a message, a visible optional view, a primary button wired to a
 * MemberActionMenuClickHandler, and a secondary button given no handler. Either way the callback
 * receives the pair (member, action): at once, or after the user confirms.
 */
package net.obvario.clupy.ui.clan.myclan;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;

import net.obvario.clupy.model.ClanMember;
import net.obvario.clupy.model.ClubModel;

import unnamed.DialogBuilder;
import unnamed.DialogParams;
import unnamed.DismissClickListener;
import unnamed.KickOutMemberAction;
import unnamed.PopupContainer;
import unnamed.PromoteToAdminAction;
import unnamed.StyledDialogBuilder;
import unnamed.ConfirmDialogBinding;
import unnamed.MemberAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MemberActionMenuBuilder implements Function2 {
    public final Context contextHolder;
    public final ClanMember member;
    /**
     * At run time this must be a MyClanFragment$showMemberActionMenu$1, because this class and
     * MemberActionMenuClickHandler both cast it to that type before calling it.
     */
    public final Function2 menuAction;

    public MemberActionMenuBuilder(Context contextHolder, ClanMember member, Function2 menuAction) {
        this.contextHolder = contextHolder;
        this.member = member;
        this.menuAction = menuAction;
    }

    /**
     * p1 is not used. p2 must be a MemberAction or the cast throws. Unit.INSTANCE is returned on every
     * path.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        MemberAction action = (MemberAction) p2;
        // Compared against the singleton INSTANCE objects, so only those exact action values open
        // a dialog.
        boolean a_Cond = action.equals(PromoteToAdminAction.INSTANCE);
        Context a_Param = contextHolder;
        ClanMember b_Param = member;
        Function2 c_Param = menuAction;
        Unit a_Unit = Unit.INSTANCE;
        if (a_Cond) {
            // Confirmation dialog whose message is formatted with the member's club
            Context context = a_Param;
            // The member must have a club, since its name is read below to format the message.
            ClubModel club = b_Param.getClub();
            // Index 0 marks promotion here and 1 marks kick-out below; the handler runs only from
            // the primary button.
            MemberActionMenuClickHandler handler = new MemberActionMenuClickHandler(c_Param, b_Param, action, 0);
            ConfirmDialogBinding binding = ConfirmDialogBinding.inflate(LayoutInflater.from(context));
            DialogBuilder dialogBuilder = new StyledDialogBuilder(context);
            LinearLayout rootView = binding.getRoot();
            ((DialogParams) dialogBuilder.params).view = rootView;
            PopupContainer popupContainer = dialogBuilder.create();
            binding.titleTextView.setText(context.getString(2132017413));
            TextView messageView = binding.messageTextView;
            SpannableStringBuilder builder = new SpannableStringBuilder();
            String format = context.getString(2132017365);
            // The resource string serves as a format pattern with the club name as its only
            // argument; Arrays.copyOf with length 1 just yields a one-element argument array.
            builder.append(String.format(format, Arrays.copyOf(new Object[]{club.getName()}, 1)));
            messageView.setText(new SpannedString(builder));
            // 0 is View.VISIBLE, so the optional view is shown in both dialogs.
            binding.optionalView.setVisibility(0);
            // Only the primary button receives the handler; the secondary button gets null, so it
            // cannot trigger the action.
            binding.primaryButton.setOnClickListener(new DismissClickListener(popupContainer, handler));
            binding.secondaryButton.setOnClickListener(new DismissClickListener(popupContainer, null));
            return a_Unit;
        }
        if (action.equals(KickOutMemberAction.INSTANCE)) {
            Context context = a_Param;
            MemberActionMenuClickHandler handler = new MemberActionMenuClickHandler(c_Param, b_Param, action, 1);
            ConfirmDialogBinding binding = ConfirmDialogBinding.inflate(LayoutInflater.from(context));
            DialogBuilder dialogBuilder = new StyledDialogBuilder(context);
            LinearLayout linearLayout = binding.getRoot();
            ((DialogParams) dialogBuilder.params).view = linearLayout;
            PopupContainer popupContainer = dialogBuilder.create();
            binding.titleTextView.setText(context.getString(2132017413));
            TextView textView2 = binding.messageTextView;
            SpannableStringBuilder str = new SpannableStringBuilder();
            // Unlike the promotion message, this text is the resource string as is, with no
            // formatting arguments.
            str.append(context.getString(2132017281));
            textView2.setText(new SpannedString(str));
            binding.optionalView.setVisibility(0);
            binding.primaryButton.setOnClickListener(new DismissClickListener(popupContainer, handler));
            binding.secondaryButton.setOnClickListener(new DismissClickListener(popupContainer, null));
            return a_Unit;
        }
        ((MyClanFragment$showMemberActionMenu$1) c_Param).invoke(b_Param, action);
        return a_Unit;
    }
}
