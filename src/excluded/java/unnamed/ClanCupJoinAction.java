/*
 * Runs one of several dialog callbacks as a Kotlin function object, picking the behavior from the
 * case index fixed at construction. Cases 4 and 5 bind the join and confirm buttons to an incoming
 * state through ButtonStateBinder, passing two more instances of this class as callbacks: 6 and 0
 * for join, 1 and 2 for confirm. Cases 0 and 2 toast a fixed string resource, leave a marker in
 * the previous back stack entry and dismiss the dialog. Cases 1, 6 and any other index only toast
 * the state's message, and case 3 toggles a club in the view model's selection. Every call returns
 * Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.bravito.cloopy.R;

import com.google.android.material.button.MaterialButton;

import java.util.Set;

import net.obvario.clupy.model.ClubModel;
import net.obvario.clupy.ui.clan.cup.join.ClanCupJoinDialogFragment;
import net.obvario.clupy.ui.clan.cup.join.ClanCupJoinViewModel;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.SavedStateHandle;
import kotlin.Unit;

/**
 * The argument is cast by case: 1, 4, 5, 6 and the default need a ClubEffectState, 3 needs a
 * CheckableItem or null, and 0 and 2 ignore it.
 */
public final class ClanCupJoinAction implements Function1 {
    public final int caseIndex;
    public final ClanCupJoinDialogFragment fragment;

    public ClanCupJoinAction(ClanCupJoinDialogFragment clanCupJoinDialogFragment, int i) {
        this.caseIndex = i;
        this.fragment = clanCupJoinDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        ClanCupJoinDialogFragment clanCupJoinDialogFragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        ClubModel clubModel = null;
        switch (i) {
            case 0:
                MultiTypeNode multiTypeNode = ClanCupJoinDialogFragment.defaultTag;
                // getString and requireContext both need the fragment to be attached and throw
                // when it is not.
                String message = clanCupJoinDialogFragment.getString(2132017860);
                Context context = clanCupJoinDialogFragment.requireContext();
                View toastView = ViewUtils.inflateView(context, R.layout.widget_club_toast, null);
                TextView textView = (TextView) toastView.findViewById(R.id.toast_textView);
                Toast toast = ViewUtils.buildToast(textView, message, context, toastView, 0);
                // Vertical offset is 40 dp converted to pixels; the other toast cases pass the
                // same 40, 80 and 0 to ViewUtils.showToast instead.
                toast.setGravity(80, 0, DisplayUtils.dpToPx(40));
                toast.show();
                // There is no previous entry when the dialog is the first destination, so the null
                // checks skip the marker without blocking the dismiss.
                androidx.navigation.NavBackStackEntry previousEntry = androidx.navigation.fragment.NavHostFragment.findNavController(clanCupJoinDialogFragment).getPreviousBackStackEntry();
                if (previousEntry != null) {
                    SavedStateHandle savedState = previousEntry.getSavedStateHandle();
                    if (savedState != null) {
                        // Set before dismiss, while this entry is still the one beneath the
                        // dialog.
                        savedState.set("dummy", "clan_cup");
                    }
                }
                clanCupJoinDialogFragment.dismiss();
                break;
            case 1:
                ClubEffectState clubEffectState2 = (ClubEffectState) obj;
                MultiTypeNode multiTypeNode2 = ClanCupJoinDialogFragment.defaultTag;
                String message2 = clubEffectState2.message;
                Context context2 = clanCupJoinDialogFragment.requireContext();
                View toastView2 = ViewUtils.inflateView(context2, R.layout.widget_club_toast, null);
                TextView textView2 = (TextView) toastView2.findViewById(R.id.toast_textView);
                ViewUtils.showToast(40, ViewUtils.buildToast(textView2, message2, context2, toastView2, 0), 80, 0);
                break;
            case 2:
                MultiTypeNode multiTypeNode3 = ClanCupJoinDialogFragment.defaultTag;
                // Same flow as case 0 with a different string resource.
                String message3 = clanCupJoinDialogFragment.getString(2132017863);
                Context context3 = clanCupJoinDialogFragment.requireContext();
                View toastView3 = ViewUtils.inflateView(context3, R.layout.widget_club_toast, null);
                TextView textView3 = (TextView) toastView3.findViewById(R.id.toast_textView);
                Toast toast3 = ViewUtils.buildToast(textView3, message3, context3, toastView3, 0);
                toast3.setGravity(80, 0, DisplayUtils.dpToPx(40));
                toast3.show();
                androidx.navigation.NavBackStackEntry previousEntry2 = androidx.navigation.fragment.NavHostFragment.findNavController(clanCupJoinDialogFragment).getPreviousBackStackEntry();
                if (previousEntry2 != null) {
                    SavedStateHandle savedState2 = previousEntry2.getSavedStateHandle();
                    if (savedState2 != null) {
                        savedState2.set("dummy", "clan_cup");
                    }
                }
                clanCupJoinDialogFragment.dismiss();
                break;
            case 3:
                // A null item leaves clubModel null, so the click changes nothing.
                CheckableItem checkableItem = (CheckableItem) obj;
                MultiTypeNode multiTypeNode4 = ClanCupJoinDialogFragment.defaultTag;
                ClanCupJoinViewModel viewModel = clanCupJoinDialogFragment.getViewModel();
                if (checkableItem != null) {
                    clubModel = (ClubModel) checkableItem.getValue();
                }
                Set set = viewModel.getSelectedIds();
                if (clubModel != null) {
                    // remove doubles as the membership test. With a limit of 3 and ids {1, 2, 3},
                    // clicking club 2 leaves {1, 3} and refreshes, while clicking club 4 hits the
                    // full check and returns unchanged.
                    if (!set.remove(clubModel.getId())) {
                        // Selection is full: ignore the click without refreshing
                        if (set.size() >= viewModel.getMaxSelected()) {
                            break;
                        }
                        set.add(clubModel.getId());
                    }
                    // The set is mutated in place, so refresh runs after every accepted toggle.
                    viewModel.refresh();
                    break;
                }
                break;
            case 4:
                ClubEffectState clubEffectState4 = (ClubEffectState) obj;
                MultiTypeNode multiTypeNode5 = ClanCupJoinDialogFragment.defaultTag;
                // Which of instance 6 (toast only) or instance 0 (toast, marker, dismiss) runs is
                // decided inside ButtonStateBinder.
                ButtonStateBinder.bind((MaterialButton) clanCupJoinDialogFragment.getBinding().joinSection.joinButton, clubEffectState4, new ClanCupJoinAction(clanCupJoinDialogFragment, 6), new ClanCupJoinAction(clanCupJoinDialogFragment, 0));
                break;
            case 5:
                ClubEffectState clubEffectState5 = (ClubEffectState) obj;
                MultiTypeNode multiTypeNode6 = ClanCupJoinDialogFragment.defaultTag;
                // Cases 1 and 2 mirror 6 and 0, differing only in the string shown on the closing
                // path.
                ButtonStateBinder.bind(clanCupJoinDialogFragment.getBinding().confirmSection.confirmButton, clubEffectState5, new ClanCupJoinAction(clanCupJoinDialogFragment, 1), new ClanCupJoinAction(clanCupJoinDialogFragment, 2));
                break;
            case 6:
                ClubEffectState clubEffectState6 = (ClubEffectState) obj;
                MultiTypeNode multiTypeNode7 = ClanCupJoinDialogFragment.defaultTag;
                String message4 = clubEffectState6.message;
                Context context4 = clanCupJoinDialogFragment.requireContext();
                View toastView4 = ViewUtils.inflateView(context4, R.layout.widget_club_toast, null);
                TextView textView4 = (TextView) toastView4.findViewById(R.id.toast_textView);
                ViewUtils.showToast(40, ViewUtils.buildToast(textView4, message4, context4, toastView4, 0), 80, 0);
                break;
            default:
                ClubEffectState clubEffectState7 = (ClubEffectState) obj;
                MultiTypeNode multiTypeNode8 = ClanCupJoinDialogFragment.defaultTag;
                String message5 = clubEffectState7.message;
                Context context5 = clanCupJoinDialogFragment.requireContext();
                View toastView5 = ViewUtils.inflateView(context5, R.layout.widget_club_toast, null);
                TextView textView5 = (TextView) toastView5.findViewById(R.id.toast_textView);
                ViewUtils.showToast(40, ViewUtils.buildToast(textView5, message5, context5, toastView5, 0), 80, 0);
                break;
        }
        return unit;
    }
}
