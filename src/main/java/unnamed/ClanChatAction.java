package unnamed;

import android.content.DialogInterface;
import android.view.View;

/**
 * Click on a button of a WorkerResultHandler dialog: passes the click on to the button's dialog
 * action. Type 3 is the positive button, type 2 the negative one.
 */
public final class ClanChatAction implements View.OnClickListener {
    public final int type;
    public final WorkerResultHandler builder;
    public final DialogInterface.OnClickListener action;

    public ClanChatAction(int type, WorkerResultHandler builder, DialogInterface.OnClickListener action) {
        this.type = type;
        this.builder = builder;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 2:
                this.action.onClick(this.builder.dialog, DialogInterface.BUTTON_NEGATIVE);
                return;
            default:
                this.action.onClick(this.builder.dialog, DialogInterface.BUTTON_POSITIVE);
                return;
        }
    }
}
