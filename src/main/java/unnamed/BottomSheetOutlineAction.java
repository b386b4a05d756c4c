/*
 * When invoked, it looks up the bottom sheet view inside a BottomSheetDialog and gives it a
 * RoundOutlineProvider built with the stored corner radius. The sheet's drawing is then clipped to
 * that outline.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import app.bravito.cloopy.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BottomSheetOutlineAction implements Function0 {
    public final Dialog dialog;
    public final int cornerRadius;

    public BottomSheetOutlineAction(Dialog dialog, int cornerRadius) {
        this.dialog = dialog;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final Object invoke() {
        // The dialog must be a BottomSheetDialog or this cast throws. A missing sheet view leaves the dialog
        // untouched.
        View bottomSheet = (ViewGroup) ((BottomSheetDialog) this.dialog).findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            // The outline only clips drawing when clip-to-outline is on. Without this call the
            // provider would shape the outline but not cut the content.
            bottomSheet.setClipToOutline(true);
            bottomSheet.setOutlineProvider(new RoundOutlineProvider(this.cornerRadius));
        }
        return Unit.INSTANCE;
    }
}
