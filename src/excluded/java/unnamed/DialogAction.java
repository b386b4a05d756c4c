/*
 * Combines two dialog callbacks in one Function1, selected by kind. Kind 0 shows the dialog and
 * returns a HostBinding over it with code 1, and any other kind handles a back press.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DialogAction implements Function1 {
    public final int kind;
    public final ComposeDialog dialog;

    public DialogAction(ComposeDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                LayoutScope scope = (LayoutScope) arg;
                this.dialog.show();
                return new HostBinding(this.dialog, 1);
            default:
                OnBackPressedCallback callback = (OnBackPressedCallback) arg;
                // A back press requests dismissal only when the dialog's properties allow
                // dismissing on back. Unit is returned either way.
                if (this.dialog.properties.dismissOnBack) {
                    this.dialog.onDismissRequest.invoke();
                }

                return Unit.INSTANCE;
        }
    }
}
