package unnamed;

import android.content.DialogInterface;

/** A dialog button's action that only closes the dialog (its dismiss listener then runs). */
public final class DismissAction implements DialogInterface.OnClickListener {
    public final int type;

    public DismissAction(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
