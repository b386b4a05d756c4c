/*
 * Describes a scrollable modifier as an immutable value. create builds a gestures node from the
 * fields, and update copies a new element's fields into an existing node. Every node receives the
 * shared DefaultCanDrag lambda and horizontal orientation. equals compares the state, the flags,
 * the interaction source and both drag callbacks. hashCode mixes the same fields together with the
 * horizontal orientation's hash.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public final class ScrollableElement extends NodeElement {
    /**
     * One shared lambda instance, passed unchanged to every node this element creates or updates.
     */
    public static final DispatchingLambda2 DefaultCanDrag = new DispatchingLambda2(2);
    public final boolean enabled;
    /**
     * This is the only field that is allowed to be null; equals and hashCode both handle it.
     */
    public final SharedEventFlow interactionSource;
    public final ComposableSlot onDragStarted;
    public final ComposableSlot onDragStopped;
    public final boolean overscrollEnabled;
    public final boolean reverseDirection;
    public final MutationRunner state;

    public ScrollableElement(MutationRunner state, boolean enabled, SharedEventFlow interactionSource, boolean reverseDirection, ComposableSlot onDragStarted, ComposableSlot onDragStopped, boolean overscrollEnabled) {
        Orientation orientation = Orientation.Vertical;
        this.state = state;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.reverseDirection = reverseDirection;
        this.onDragStarted = onDragStarted;
        this.onDragStopped = onDragStopped;
        this.overscrollEnabled = overscrollEnabled;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ScrollableElement.class != obj.getClass()) {
            return false;
        }
        ScrollableElement scrollableElement = (ScrollableElement) obj;
        return ObjectChecks.areEqual(this.state, scrollableElement.state) && Orientation.Vertical == Orientation.Vertical && this.enabled == scrollableElement.enabled && ObjectChecks.areEqual(this.interactionSource, scrollableElement.interactionSource) && this.reverseDirection == scrollableElement.reverseDirection && ObjectChecks.areEqual(this.onDragStarted, scrollableElement.onDragStarted) && ObjectChecks.areEqual(this.onDragStopped, scrollableElement.onDragStopped) && this.overscrollEnabled == scrollableElement.overscrollEnabled;
    }

    public final int hashCode() {
        // The state and both drag callbacks are dereferenced here, so they must be non-null. The
        // booleans use Boolean.hashCode's values 1231 and 1237, and every step multiplies by 31.
        int hashCode = this.state.hashCode() * 31;
        int m = ((Orientation.Horizontal.hashCode() + hashCode) * 31 + (this.enabled ? 1231 : 1237)) * 31;
        SharedEventFlow sharedEventFlow = this.interactionSource;
        int m2 = ((m + (sharedEventFlow != null ? sharedEventFlow.hashCode() : 0)) * 31 + (this.reverseDirection ? 1231 : 1237)) * 31;
        int m3 = (this.onDragStarted.hashCode() + m2) * 31;
        return (this.onDragStopped.hashCode() + m3) * 31 + (this.overscrollEnabled ? 1231 : 1237);
    }

    @Override // unnamed.NodeElement
    public final BaseViewModel create() {
        Orientation orientation = Orientation.Horizontal;
        // The constructor receives the can-drag lambda, enabled, the interaction source and the
        // orientation. The other settings are assigned straight to its fields afterwards.
        androidx.compose.foundation.gestures.h hVar = new androidx.compose.foundation.gestures.h(DefaultCanDrag, this.enabled, this.interactionSource, orientation);
        hVar.J = this.state;
        hVar.K = this.reverseDirection;
        hVar.L = this.onDragStarted;
        hVar.R = this.onDragStopped;
        hVar.S = this.overscrollEnabled;
        return hVar;
    }

    @Override // unnamed.NodeElement
    public final void update(BaseViewModel baseViewModel) {
        androidx.compose.foundation.gestures.h hVar = (androidx.compose.foundation.gestures.h) baseViewModel;
        Orientation orientation = Orientation.Horizontal;
        boolean z;
        MutationRunner mutationRunner = this.state;
        // Only a changed state or overscroll flag asks the node to reset its input handling
        if (!ObjectChecks.areEqual(hVar.J, mutationRunner)) {
            hVar.J = mutationRunner;
            z = true;
        } else {
            z = false;
        }
        if (hVar.S != this.overscrollEnabled) {
            hVar.S = this.overscrollEnabled;
            z = true;
        }
        // The callbacks and the direction are written without any comparison, so changing only
        // these leaves the reset flag false.
        hVar.L = this.onDragStarted;
        hVar.R = this.onDragStopped;
        hVar.K = this.reverseDirection;
        // a1 reapplies enabled, the interaction source and the orientation, and receives the reset
        // flag computed above.
        hVar.a1(DefaultCanDrag, this.enabled, this.interactionSource, orientation, z);
    }
}
