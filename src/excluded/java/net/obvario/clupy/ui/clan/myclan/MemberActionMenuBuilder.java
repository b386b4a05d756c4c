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

import unnamed.BindingDispatcher;
import unnamed.ClubConfirmAction;
import unnamed.ConfirmDialogBinding;
import unnamed.ContextHolder;
import unnamed.DialogCallbackClickListener;
import unnamed.MemberAction;
import unnamed.MultiActionClickListener;
import unnamed.SimpleConfirmAction;
import unnamed.gb;
import unnamed.kb;
import unnamed.td3;
import unnamed.za;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two actions open a confirmation dialog and are forwarded only if the user confirms. Any other
 * action goes straight to menuAction.
 */
public final class MemberActionMenuBuilder implements Function2 {
    public final ContextHolder contextHolder;
    public final ClanMember member;
    public final Function2 menuAction;

    public MemberActionMenuBuilder(ContextHolder contextHolder, ClanMember member, Function2 menuAction) {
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
        boolean a_Cond = action.equals(ClubConfirmAction.INSTANCE);
        ContextHolder a_Param = contextHolder;
        ClanMember b_Param = member;
        Function2 c_Param = menuAction;
        Unit a_Unit = Unit.INSTANCE;
        // The dialog only wires the buttons. The action reaches menuAction through handler, index
        // 0, when the primary button is clicked.
        if (a_Cond) {
            // Confirmation dialog whose message is formatted with the member's club
            Context context = (Context) a_Param.context;
            ClubModel club = b_Param.getClub();
            MemberActionMenuClickHandler handler = new MemberActionMenuClickHandler(c_Param, b_Param, action, 0);
            BindingDispatcher dispatcher = new BindingDispatcher(12);
            ConfirmDialogBinding binding = ConfirmDialogBinding.inflate(LayoutInflater.from(context));
            za dialogBuilder = new td3(context);
            LinearLayout rootView = binding.root;
            ((gb) dialogBuilder.b).r = rootView;
            kb popupContainer = dialogBuilder.j();
            binding.titleTextView.setText(context.getString(2132017413));
            TextView messageView = binding.messageTextView;
            SpannableStringBuilder builder = new SpannableStringBuilder();
            String format = context.getString(2132017365);
            // The format gets exactly one argument, the club name. A null club from getClub()
            // would throw here, before the dialog's text is set.
            builder.append(String.format(format, Arrays.copyOf(new Object[]{club.getName()}, 1)));
            messageView.setText(new SpannedString(builder));
            // 0 is View.VISIBLE.
            binding.optionalView.setVisibility(0);
            binding.primaryButton.setOnClickListener(new MultiActionClickListener(9, popupContainer, handler));
            binding.secondaryButton.setOnClickListener(new DialogCallbackClickListener(popupContainer, dispatcher, 1));
            return a_Unit;
        }
        // Same layout and title as above, but with a fixed message that has no club name. The
        // handler is built with index 1.
        if (action.equals(SimpleConfirmAction.INSTANCE)) {
            Context context = (Context) a_Param.context;
            MemberActionMenuClickHandler handler = new MemberActionMenuClickHandler(c_Param, b_Param, action, 1);
            BindingDispatcher dispatcher = new BindingDispatcher(11);
            ConfirmDialogBinding binding = ConfirmDialogBinding.inflate(LayoutInflater.from(context));
            za dialogBuilder = new td3(context);
            LinearLayout linearLayout = binding.root;
            ((gb) dialogBuilder.b).r = linearLayout;
            kb popupContainer = dialogBuilder.j();
            binding.titleTextView.setText(context.getString(2132017413));
            TextView textView2 = binding.messageTextView;
            SpannableStringBuilder str = new SpannableStringBuilder();
            str.append(context.getString(2132017281));
            textView2.setText(new SpannedString(str));
            binding.optionalView.setVisibility(0);
            binding.primaryButton.setOnClickListener(new MultiActionClickListener(3, popupContainer, handler));
            binding.secondaryButton.setOnClickListener(new DialogCallbackClickListener(popupContainer, dispatcher, 0));
            return a_Unit;
        }
        ((MyClanFragment$showMemberActionMenu$1) c_Param).invoke(b_Param, action);
        return a_Unit;
    }
}
