/*
 * Acts as a Function0 over an androidx.compose.foundation.gestures.o instance, with the id given
 * at construction picking the branch. Id 0 returns the instance's field n. Any other id computes a
 * rectangle from its focus node Y, or null when there is none.
 */
package unnamed;

import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.platform.AndroidComposeView;
import kotlin.jvm.functions.Function0;

public final class ScrollableFocusLambda implements Function0 {
    public final int id;
    public final androidx.compose.foundation.gestures.o scrollableNode;
    
    public ScrollableFocusLambda(final androidx.compose.foundation.gestures.o scrollableNode, final int id) {
        this.id = id;
        this.scrollableNode = scrollableNode;
    }
    
    @Override
    public final Object invoke() {
        final int id = this.id;
        final androidx.compose.foundation.gestures.o scrollable = this.scrollableNode;
        switch (id) {
            case 0: {
                return scrollable.n;
            }
            default: {
                // rect stays null unless the node is attached and its focus state answers true to
                // a().
                final FocusNode focusNode = scrollable.Y;
                FloatRect rect = null;
                if (focusNode.node.isAttached) {
                    final FocusStateImpl focusState = focusNode.getFocusState();
                    if (focusState.a()) {
                        if (focusState.b()) {
                            // When b() also holds, the focus node's own bounds are taken, with
                            // null passed as the reference.
                            rect = focusNode.boundsIn(null);
                        }
                        else {
                            // Measure against the node that currently holds focus
                            final FocusNode activeNode = ((FocusOwnerState)((AndroidComposeView)NavigationExtensions.requireOwner(focusNode)).getFocusOwner()).getActiveTarget();
                            // Without an active target, null is returned.
                            if (activeNode != null) {
                                // The active target's bounds are expressed in the focus node's
                                // coordinates.
                                rect = activeNode.boundsIn(NavigationExtensions.requireCoordinates(focusNode));
                            }
                        }
                    }
                }
                return rect;
            }
        }
    }
}
