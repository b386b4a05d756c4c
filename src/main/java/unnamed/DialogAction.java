package unnamed;

public final class DialogAction implements Callback2 {
    public final int kind;
    public final ComposeDialog dialog;

    public DialogAction(ComposeDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    /**
     * Kind 0 shows the dialog. Any other kind handles back press and requests dismissal only when
     * dismissOnBack is set.
     */
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                LayoutScope scope = (LayoutScope) arg;
                this.dialog.show();
                return new HostBinding(this.dialog, 1);
            default:
                BackPressCallback callback = (BackPressCallback) arg;
                if (this.dialog.properties.dismissOnBack) {
                    this.dialog.onDismissRequest.invoke();
                }

                // Returned whether or not dismissal was requested.
                return sm5.a;
        }
    }
}
