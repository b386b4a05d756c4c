/*
 * Binds a layout whose root is a LinearLayout to typed fields. bind looks up each required child
 * by resource ID, builds a StaffCardBinding for each of the two staff cards from the views nested
 * inside them, and returns the filled binding. A missing top-level view breaks out of the labeled
 * block, so the shared tail reports the last ID tried against the root. A missing view inside a
 * card is reported at once against that card. Either way ErrorReporter.reportMissing is called and
 * bind returns null, so callers must handle null, and the lookup order decides which ID is
 * reported when several are absent.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bravito.cloopy.R;

import com.google.android.material.card.MaterialCardView;
import com.jalvaren.obvario.widgets.CompoundRecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class AssistantCoachBinding implements ViewBinding {

  /**
   * Returned by getRoot; bind casts the view it is given to LinearLayout, so the inflated root
   * must be one.
   */
  public final LinearLayout rootView;

  public final CompoundRecyclerView compoundRecyclerView;

  public final TextView contractRemainingTextView;

  /**
   * Built from the assistant card plus its avatar, name, recovery and score views, with 0 as the
   * final constructor argument.
   */
  public final StaffCardBinding currentAssistantCard;

  /**
   * Built from the coach card plus its avatar, name, score and strategy views, with 1 as the final
   * constructor argument.
   */
  public final StaffCardBinding currentCoachCard;

  public final TextView currentStaffLabelTextView;

  public final LinearLayout headerContainer;

  public final TextView otherStaffHeaderTextView;

  public final TextView titleTextView;

  public AssistantCoachBinding(LinearLayout rootView, CompoundRecyclerView compoundRecyclerView,
      TextView contractRemainingTextView, StaffCardBinding currentAssistantCard,
      StaffCardBinding currentCoachCard, TextView currentStaffLabelTextView,
      LinearLayout headerContainer, TextView otherStaffHeaderTextView, TextView titleTextView) {
    this.rootView = rootView;
    this.compoundRecyclerView = compoundRecyclerView;
    this.contractRemainingTextView = contractRemainingTextView;
    this.currentAssistantCard = currentAssistantCard;
    this.currentCoachCard = currentCoachCard;
    this.currentStaffLabelTextView = currentStaffLabelTextView;
    this.headerContainer = headerContainer;
    this.otherStaffHeaderTextView = otherStaffHeaderTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static AssistantCoachBinding bind(View rootView) {
    // Declared outside the labeled block so the code after it can still name the view whose lookup
    // failed.
    int id;
    // Every failed top-level lookup uses break missingId to skip to the shared error path after
    // this block instead of repeating the reporting code.
    missingId: {
      id = R.id.compoundRecyclerView;
      CompoundRecyclerView compoundRecyclerView =
          (CompoundRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (compoundRecyclerView == null) {
        break missingId;
      }

      id = R.id.contractRemainingTextView;
      TextView contractRemainingTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contractRemainingTextView == null) {
        break missingId;
      }

      id = R.id.currentAssistantCard;
      // Kept as a plain View because its children are looked up inside it first; it is cast to
      // MaterialCardView only when the StaffCardBinding is built.
      View currentAssistantCard = ViewBindings.findChildViewById(rootView, id);
      if (currentAssistantCard == null) {
        break missingId;
      }

      // Views missing inside a card are reported against the card, not the root.
      int id_ = R.id.assistantAvatarImageView;
      ImageView assistantAvatarImageView =
          (ImageView) ViewBindings.findChildViewById(currentAssistantCard, id_);
      if (assistantAvatarImageView == null) {
        ErrorReporter.reportMissing("Missing required view with ID: "
            .concat(currentAssistantCard.getResources().getResourceName(id_)));
        return null;
      }

      // The coach card later looks up the same coachNameTextView ID, which works because each
      // lookup is scoped to its own card view.
      id_ = R.id.coachNameTextView;
      TextView coachNameTextView = (TextView) ViewBindings.findChildViewById(currentAssistantCard, id_);
      if (coachNameTextView == null) {
        ErrorReporter.reportMissing("Missing required view with ID: "
            .concat(currentAssistantCard.getResources().getResourceName(id_)));
        return null;
      }

      id_ = R.id.recoveryTextView;
      TextView recoveryTextView = (TextView) ViewBindings.findChildViewById(currentAssistantCard, id_);
      if (recoveryTextView == null) {
        ErrorReporter.reportMissing("Missing required view with ID: "
            .concat(currentAssistantCard.getResources().getResourceName(id_)));
        return null;
      }

      id_ = R.id.scoreTextView;
      TextView scoreTextView = (TextView) ViewBindings.findChildViewById(currentAssistantCard, id_);
      if (scoreTextView == null) {
        ErrorReporter.reportMissing("Missing required view with ID: "
            .concat(currentAssistantCard.getResources().getResourceName(id_)));
        return null;
      }

      // The cast assumes the card root is a MaterialCardView; any other type throws
      // ClassCastException instead of being reported as missing.
      StaffCardBinding currentAssistantCard_ = new StaffCardBinding((MaterialCardView) currentAssistantCard,
          assistantAvatarImageView, coachNameTextView, recoveryTextView, scoreTextView, 0);

      id = R.id.currentCoachCard;
      View currentCoachCard = ViewBindings.findChildViewById(rootView, id);
      if (currentCoachCard == null) {
        break missingId;
      }

      id_ = R.id.coachAvatarImageView;
      ImageView coachAvatarImageView = (ImageView) ViewBindings.findChildViewById(currentCoachCard, id_);
      if (coachAvatarImageView == null) {
        ErrorReporter.reportMissing("Missing required view with ID: "
            .concat(currentCoachCard.getResources().getResourceName(id_)));
        return null;
      }

      id_ = R.id.coachNameTextView;
      TextView coachNameTextView_ = (TextView) ViewBindings.findChildViewById(currentCoachCard, id_);
      if (coachNameTextView_ == null) {
        ErrorReporter.reportMissing("Missing required view with ID: "
            .concat(currentCoachCard.getResources().getResourceName(id_)));
        return null;
      }

      id_ = R.id.coachScoreTextView;
      TextView coachScoreTextView = (TextView) ViewBindings.findChildViewById(currentCoachCard, id_);
      if (coachScoreTextView == null) {
        ErrorReporter.reportMissing("Missing required view with ID: "
            .concat(currentCoachCard.getResources().getResourceName(id_)));
        return null;
      }

      id_ = R.id.coachStrategyTextView;
      TextView coachStrategyTextView = (TextView) ViewBindings.findChildViewById(currentCoachCard, id_);
      if (coachStrategyTextView == null) {
        ErrorReporter.reportMissing("Missing required view with ID: "
            .concat(currentCoachCard.getResources().getResourceName(id_)));
        return null;
      }

      // Same constructor shape as the assistant card: the coach score and strategy views fill the
      // third and fourth view slots, and the final argument is 1 instead of 0.
      StaffCardBinding currentCoachCard_ = new StaffCardBinding((MaterialCardView) currentCoachCard,
          coachAvatarImageView, coachNameTextView_, coachScoreTextView, coachStrategyTextView, 1);

      id = R.id.currentStaffLabelTextView;
      TextView currentStaffLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentStaffLabelTextView == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      LinearLayout headerContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.otherStaffHeaderTextView;
      TextView otherStaffHeaderTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (otherStaffHeaderTextView == null) {
        break missingId;
      }

      // The layout ID is title_textView, not titleTextView, so the layout must use exactly that
      // name.
      id = R.id.title_textView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded.
      return new AssistantCoachBinding((LinearLayout) rootView, compoundRecyclerView,
          contractRemainingTextView, currentAssistantCard_, currentCoachCard_,
          currentStaffLabelTextView, headerContainer, otherStaffHeaderTextView, titleTextView);
    }
    // Reached only by break, so id still holds the ID that failed. For example, if headerContainer
    // is absent, id equals R.id.headerContainer and its full resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.reportMissing("Missing required view with ID: ".concat(missingId));
    return null;
  }

}
