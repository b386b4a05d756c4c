/*
 * Lifecycle observer with two behaviours chosen by kind. Kind 0 treats the owner as a
 * DialogFragment and each non-null changed value as a host. It then puts the fragment's view into
 * the fragment's dialog as its content view. Any other kind treats the owner as an
 * ObserverRegistry and forwards the value to each registered entry that is currently active.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.Map;
import java.util.Set;
import androidx.lifecycle.Observer;

public final class DialogContentListener implements Observer {
    public final Object owner;
    public final int kind;

    public DialogContentListener(Object owner, int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
                this.owner = owner;
                break;
            default:
                this.owner = owner;
                break;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        if (kind != 0) {
            for (Map.Entry entry : (Set<Map.Entry>) ((ObserverRegistry) owner).observers.entrySet()) {
                ObserverEntry value = (ObserverEntry) entry.getValue();
                // Inactive entries are skipped for this value but stay registered.
                if (value.isActive()) {
                    value.observer.onChanged(obj);
                }
            }
            return;
        } else {
            BaseHost baseHost = (BaseHost) obj;
            DialogFragment fragment = (DialogFragment) owner;
            // A null value attaches nothing.
            if (baseHost != null) {
                if (fragment.n0) {
                    View view = fragment.requireView();
                    // A view that already has a parent can't become the dialog's content, so the
                    // failure is reported and the method returns without attaching it.
                    if (view.getParent() != null) {
                        ErrorReporter.fail("DialogFragment can not be attached to a container view");
                        return;
                    }
                    if (fragment.r0 != null) {
                        // Level 3 is Log.DEBUG, so this message is written only when
                        // FragmentManager debug logging is enabled.
                        if (FragmentManager.isLoggingEnabled(3)) {
                            Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + fragment.r0);
                        }
                        fragment.r0.setContentView(view);
                    }
                }
            }
            return;
        }
    }
}
