/*
 * Implements the callbacks of the cup creation dialog as one Function1 whose type picks the
 * behavior. Type 0 receives a ClubEffectState and binds it to the submit button, passing two
 * further instances of this class (types 2 and 3) for the binder to invoke later. Type 2 shows the
 * state's message in a custom toast. The default branch shows the success toast, records a "cup"
 * entry in the previous back stack entry's saved state and pops the dialog. Every branch returns
 * Unit.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import app.bravito.cloopy.R;

import com.google.android.material.slider.Slider;

import java.util.List;

import net.obvario.clupy.ui.cup.friendly.CupCreationDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Callbacks of the cup creation dialog; {@code type} selects which one runs. */
public final class CupCreationCallback implements Function1 {
    /**
     * 0 binds the state to the submit button (1, the slider of another version of the form, waits
     * in src/excluded as CupCreationSliderSteps). 2 shows the state's message as a toast, and any
     * other value shows the success toast and leaves.
     */
    public final int type;
    /**
     * Dialog that supplies the context, strings, form binding and navigation for every branch.
     */
    public final CupCreationDialogFragment fragment;

    public CupCreationCallback(CupCreationDialogFragment cupCreationDialogFragment, int i) {
        this.type = i;
        this.fragment = cupCreationDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        CupCreationDialogFragment cupCreationDialogFragment = this.fragment;
        switch (this.type) {
            case 0:
                // The argument must be a ClubEffectState, otherwise the cast throws
                // ClassCastException; the same holds in type 2.
                ClubEffectState it = (ClubEffectState) obj;
                // Hands the submit button's state callbacks of type 2 (message toast) and type 3
                // (success path).
                StateBinder.bindResult(cupCreationDialogFragment.getFormBinding().submitButton, it, new CupCreationCallback(cupCreationDialogFragment, 2), new CupCreationCallback(cupCreationDialogFragment, 3));
                return unit;
            case 2:
                ClubEffectState it3 = (ClubEffectState) obj;
                String msg = it3.message;
                Context requireContext = cupCreationDialogFragment.requireContext();
                // Inflates the shared toast layout and looks up its toast_textView, which
                // buildToast receives together with the message.
                View inflatedView = ViewUtils.inflateView(requireContext, R.layout.widget_club_toast, null);
                TextView textView = (TextView) inflatedView.findViewById(R.id.toast_textView);
                ViewUtils.showToastAt(40, ViewUtils.buildToast(textView, msg, requireContext, inflatedView, 0), 80, 0);
                return unit;
            default:
                // The success text comes from resources rather than from a state, so this branch
                // ignores its argument.
                String string = cupCreationDialogFragment.getString(R.string.tournament_cup_success);
                Context requireContext2 = cupCreationDialogFragment.requireContext();
                View inflatedView2 = ViewUtils.inflateView(requireContext2, R.layout.widget_club_toast, null);
                TextView textView2 = (TextView) inflatedView2.findViewById(R.id.toast_textView);
                Toast buildToast = ViewUtils.buildToast(textView2, string, requireContext2, inflatedView2, 0);
                // Places the toast with a vertical offset of 40 dp converted to pixels, with no
                // horizontal offset.
                buildToast.setGravity(80, 0, ViewUtils2.dpToPx(40));
                buildToast.show();
                NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(cupCreationDialogFragment);
                NavBackStackEntry previousEntry = navController.getPreviousBackStackEntry();
                // With no previous entry nothing is recorded, but the back stack is still popped.
                if (previousEntry != null) {
                    SavedStateHandle savedState = previousEntry.getSavedStateHandle();
                    if (savedState != null) {
                        // The key is written before popBackStack, while the previous entry is
                        // still reachable, so that destination can read it after returning; the
                        // stored value is a fixed string.
                        savedState.set("cup", "dummy");
                    }
                }
                navController.popBackStack();
                return unit;
        }
    }
}
