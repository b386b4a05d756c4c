package unnamed;

import android.content.DialogInterface;
import android.text.Editable;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputEditText;

import net.obvario.clupy.ui.lineup.ClubLineupFragment;
import net.obvario.clupy.ui.lineup.ClubLineupViewModel;

/**
 * Type 0 of DialogClickListener, moved here whole so the purchase overlay's type builds without it:
 * sends the lineup text to the view model. Nothing builds it; it needs ClubLineupFragment.getViewModel()
 * and ClubLineupViewModel.onTextEntered, so it stays out of the build.
 */
public final class LineupTextDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object target;
    public final Object data;

    public LineupTextDialogClickListener(int n, Object object, Object object2) {
        this.type = n;
        this.target = object;
        this.data = object2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {

        switch (this.type) {

            case 0: {
                ClubLineupFragment clubLineupFragment = (ClubLineupFragment) this.target;
                AppCompatEditText textInputEditText = (TextInputEditText) this.data;
                ClubLineupViewModel viewModel = clubLineupFragment.getViewModel();
                Editable text = textInputEditText.getText();
                // Null text is passed on as null, not as an empty string.
                viewModel.onTextEntered(text != null ? text.toString() : null);
                // cancel runs the dialog's cancel listener before dismissing, unlike dismiss in
                // the other branch.
                dialogInterface.cancel();
                return;
            }
        }
    }

}
