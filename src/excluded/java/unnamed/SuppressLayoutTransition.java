/*
 * Toggles layout suppression on one ViewGroup in response to transition events: pause and end
 * release it, and resume suppresses it again. Start releases it only if this listener has not yet
 * seen an end, then detaches the listener.
 */
package unnamed;

import android.view.ViewGroup;

public final class SuppressLayoutTransition extends TransitionListenerBase {
    public final ViewGroup container;
    public boolean pendingSuppress;

    public SuppressLayoutTransition(ViewGroup viewGroup) {
        this.container = viewGroup;
        this.pendingSuppress = false;
    }

    @Override
    public final void onTransitionStart(TransitionSpec transitionSpec) {
        if (!this.pendingSuppress) {
            LayoutSuppressor.setSuppressed(this.container, false);
        }
        // After this, the listener receives no further callbacks from this transition.
        transitionSpec.removeListener(this);
    }

    @Override
    public final void onTransitionPause() {
        LayoutSuppressor.setSuppressed(this.container, false);
    }

    @Override
    public final void onTransitionEnd() {
        LayoutSuppressor.setSuppressed(this.container, false);
        this.pendingSuppress = true;
    }

    @Override
    public final void onTransitionResume() {
        LayoutSuppressor.setSuppressed(this.container, true);
    }
}
