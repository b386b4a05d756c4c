package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import app.bravito.cloopy.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Rounds the dialog's bottom sheet to cornerRadius by clipping it to its outline.
 */
public final class BottomSheetOutlineAction implements Function0 {
    public final Dialog dialog;
    public final int cornerRadius;

    public BottomSheetOutlineAction(Dialog dialog, int cornerRadius) {
        this.dialog = dialog;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final Object invoke() {
        // The dialog must be a v30 or this cast throws. A missing sheet view leaves the dialog
        // untouched.
        View bottomSheet = (ViewGroup) ((v30) this.dialog).findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setClipToOutline(true);
            bottomSheet.setOutlineProvider(new RoundedOutlineProvider(this.cornerRadius, 0));
        }
        return Unit.INSTANCE;
    }
}
