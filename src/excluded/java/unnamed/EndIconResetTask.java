/*
 * End-icon behavior whose reset, for mode 0 only, drops the host's end-icon listener and removes
 * long-click handling from the end icon button; every other mode does nothing.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class EndIconResetTask extends EndIconBehavior {
    public final int mode;

    public EndIconResetTask(EndIconHost host, int i) {
        super(host);
        this.mode = i;
    }

    @Override
    public void reset() {
        switch (this.mode) {
            case 0:
                EndIconHost host = this.host;
                host.endIconListener = null;
                CheckableImageButton checkableImageButton = host.endIconButton;
                checkableImageButton.setOnLongClickListener(null);
                // The long-click listener is cleared both on the button itself and through
                // FragmentViewBinding.
                FragmentViewBinding.setLongClickListener(checkableImageButton, null);
                return;
            default:
                return;
        }
    }
}
