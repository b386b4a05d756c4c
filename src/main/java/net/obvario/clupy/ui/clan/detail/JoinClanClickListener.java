/*
 * Handles a tap on the clan detail sheet's join control by building the join request dialog.
 * onClick inflates the request layout, checks that each required child view exists, binds the
 * layout and creates the dialog. The positive button gets a function reference that forwards the
 * entered message to ClanDetailLaunchKt.askJoinClan on the fragment's view model, and the negative
 * button dismisses the dialog. If any required view is missing, no listeners are set and the
 * missing id is reported.
 */
package net.obvario.clupy.ui.clan.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.bravito.cloopy.R;

import com.google.android.material.button.MaterialButton;
import com.jalvaren.obvario.widgets.TextViewFont;

import unnamed.FragmentClubClanJoinRequestBinding;
import unnamed.DialogBuilder;
import unnamed.DialogParams;
import unnamed.DismissClickListener;
import unnamed.ErrorReporter;
import unnamed.PopupContainer;
import unnamed.StyledDialogBuilder;
import unnamed.SharedClickListener;
import androidx.viewbinding.ViewBindings;

public final class JoinClanClickListener implements View.OnClickListener {

  public final ClanDetailDialogFragment fragment;

  public JoinClanClickListener(@org.jetbrains.annotations.NotNull ClanDetailDialogFragment fragment) {
    super();
    this.fragment = fragment;
  }

  // Shows the join request dialog; its positive button sends the request through the view model.
  @Override
  public final void onClick(@org.jetbrains.annotations.NotNull View v) {
    ClanDetailDialogFragment detailFragment = this.fragment;
    Context context = detailFragment.requireContext();
    // Bound to the view model current at tap time. Owner, name and signature only describe the
    // reference, since invoke below calls askJoinClan directly.
    ClanDetailDialogFragment$onViewCreated$1$1 askFunc = new ClanDetailDialogFragment$onViewCreated$1$1(1,
        detailFragment.getClanViewModel(), ClanDetailViewModel.class, "askJoinClan",
        "askJoinClan(Ljava/lang/String;)V", 0);
    // Inflated with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    View root = LayoutInflater.from(context).inflate(R.layout.fragment_club_clan_join_request, null, false);
    // missingId is advanced before each lookup, so on failure it names the first view not found.
    // For example, if editText is absent, the chain stops with missingId equal to R.id.editText.
    int missingId = R.id.buttonContainer;
    LinearLayout buttonContainer = (LinearLayout) ViewBindings.findChildViewById(root, R.id.buttonContainer);
    if (buttonContainer != null) {
      missingId = R.id.content;
      // content, minGemsHintTextView and stadium_textView are only checked for presence; their
      // views are not kept.
      if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.content) != null) {
        missingId = R.id.editText;
        AppCompatEditText editText = (AppCompatEditText) ViewBindings.findChildViewById(root, R.id.editText);
        if (editText != null) {
          missingId = R.id.minGemsHintTextView;
          if ((TextViewFont) ViewBindings.findChildViewById(root, R.id.minGemsHintTextView) != null) {
            missingId = R.id.negativeButton;
            MaterialButton negativeButton = (MaterialButton) ViewBindings.findChildViewById(root, R.id.negativeButton);
            if (negativeButton != null) {
              missingId = R.id.positiveButton;
              MaterialButton positiveButton = (MaterialButton) ViewBindings.findChildViewById(root, R.id.positiveButton);
              if (positiveButton != null) {
                missingId = R.id.stadium_textView;
                if ((TextView) ViewBindings.findChildViewById(root, R.id.stadium_textView) != null) {
                  // The layout's root must be a LinearLayout for this cast and for the binding.
                  LinearLayout rootLayout = (LinearLayout) root;
                  FragmentClubClanJoinRequestBinding binding = FragmentClubClanJoinRequestBinding.bind(rootLayout);
                  DialogBuilder builder = new StyledDialogBuilder(context);
                  ((DialogParams) builder.params).view = rootLayout;
                  PopupContainer dialog = builder.create();
                  buttonContainer.setVisibility(View.VISIBLE);
                  // Hands the send function, the binding and the dialog to the positive button's
                  // listener.
                  positiveButton.setOnClickListener(new SharedClickListener(askFunc, binding, dialog, 10));
                  negativeButton.setOnClickListener(new DismissClickListener(dialog, 2));
                  return;
                }
              }
            }
          }
        }
      }
    }
    // Only reached when a lookup returned null; the report carries the full resource name of the
    // missing id.
    ErrorReporter.report("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
  }
}

/** The join dialog's send, bound to the view model: askJoinClan(message). */
final class ClanDetailDialogFragment$onViewCreated$1$1 extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
  ClanDetailDialogFragment$onViewCreated$1$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
    super(arity, receiver, owner, name, signature, flags);
  }

  @Override
  public Object invoke(Object message) {
    // The receiver is the view model given at construction, and the argument must be a String, or
    // the cast throws.
    ClanDetailLaunchKt.askJoinClan((ClanDetailViewModel) receiver, (String) message);
    return kotlin.Unit.INSTANCE;
  }
}
