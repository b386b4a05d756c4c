/*
 * Supplies bounds and a text toolbar for a context menu, and records itself in a shared toolbar
 * state object. w0 marks that state Attached and installs this node as its handler, and y0 marks
 * it Detached and removes the handler, so the state can reach the node only between those calls.
 * Bounds come from boundsProvider while the flag n is set, with lastBounds as the fallback.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.modifier.ToolbarHandlerState;
import kotlin.jvm.functions.Function1;

public final class ContextMenuNode extends pe1 implements yw0, SuspendContext {

    public d35 session;

    public final ag1 cachedTextToolbar;

    public Function1 onCopyRequested;

    public Function1 onPasteRequested;

    public f31 boundsProvider;

    @Override
    public final db5 getTextToolbar() {
        // cachedTextToolbar is derived state, so the toolbar value is recomputed only when state
        // read by its TaskInvoker changes, and is cached otherwise.
        return (db5) cachedTextToolbar.getValue();
    }

    @Override
    public final long getBoundsSize(TextMapper textMapper) {
        // Despite the method name, the result is the packed top-left corner of the resolved
        // bounds, not their width and height.
        long packedBounds = resolveBounds(textMapper).topLeftPacked();
        return packedBounds;
    }

    // Asks the provider for fresh bounds while attached, otherwise reuses the last known bounds.
    @Override
    public final FloatRect resolveBounds(TextMapper textMapper) {
        if (n) {
            FloatRect newBounds = (FloatRect) boundsProvider.invoke(textMapper);
            if (newBounds != null) {
                lastBounds = newBounds;
                return newBounds;
            } else {
                return lastBounds;
            }
        } else {
            return lastBounds;
        }
    }

    public androidx.compose.foundation.text.contextmenu.modifier.c toolbarState;

    public FloatRect lastBounds;

    public ContextMenuNode(androidx.compose.foundation.text.contextmenu.modifier.c toolbarState, Function1 onCopyRequested, Function1 onPasteRequested, f31 boundsProvider) {
        this.toolbarState = toolbarState;
        this.onCopyRequested = onCopyRequested;
        this.onPasteRequested = onPasteRequested;
        this.boundsProvider = boundsProvider;
        cachedTextToolbar = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new TaskInvoker(this, 28));
        // Starting from FloatRect.ZERO gives resolveBounds a non-null fallback before the provider
        // has returned any bounds.
        lastBounds = FloatRect.ZERO;
    }

    @Override
    public final void w0() {
        androidx.compose.foundation.text.contextmenu.modifier.c toolbarState = this.toolbarState;
        toolbarState.b = ToolbarHandlerState.Attached;
        toolbarState.a = this;
    }

    @Override
    public final void y0() {
        androidx.compose.foundation.text.contextmenu.modifier.c toolbarState = this.toolbarState;
        toolbarState.b = ToolbarHandlerState.Detached;
        toolbarState.a = null;
    }
}
