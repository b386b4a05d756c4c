/*
 * Contract for a Compose node that receives each pointer event together with its pass and is told
 * when pointer input resets.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.node.DelegatableNode;

public interface PointerInputHandler extends DelegatableNode {
    void onPointerEvent(PointerEvent event, PointerEventPass pass);

    void onPointerReset();
}
