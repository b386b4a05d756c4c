/*
 * Handles the IME action of a formation text field on the lineup screen. For action id 6 it saves
 * the typed text through the view model and cancels the popup that holds the field.
 */
package unnamed;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import net.obvario.clupy.ui.lineup.ClubLineupFragment;
import net.obvario.clupy.ui.lineup.ClubLineupViewModel;
import kotlin.reflect.KProperty;

public final class LineupEditorActionListener implements TextView.OnEditorActionListener {
    public final ClubLineupFragment fragment;
    public final TextInputEditText editText;
    public final PopupContainer popup;

    public LineupEditorActionListener(ClubLineupFragment clubLineupFragment, TextInputEditText textInputEditText, PopupContainer popupContainer) {
        this.fragment = clubLineupFragment;
        this.editText = textInputEditText;
        this.popup = popupContainer;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        KProperty[] kPropertyArr = ClubLineupFragment.bindingProperties;
        if (i != 6) {
            // Any other action id returns false, leaving the event to the default handling.
            return false;
        }
        ClubLineupViewModel vm = this.fragment.getViewModel();
        Editable editableText = this.editText.getText();
        // A null Editable is passed on as null rather than as an empty string.
        vm.saveFormation(editableText != null ? editableText.toString() : null);
        this.popup.cancel();
        return true;
    }
}
