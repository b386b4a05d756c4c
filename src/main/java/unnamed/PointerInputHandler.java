package unnamed;

import androidx.compose.ui.input.pointer.PointerEventPass;

/**
 * Receives each pointer event together with the pass it belongs to, plus a separate reset call.
 */
public interface PointerInputHandler extends NodeHandle {
    void onPointerEvent(PointerInput event, PointerEventPass pass);

    void onPointerReset();
}
