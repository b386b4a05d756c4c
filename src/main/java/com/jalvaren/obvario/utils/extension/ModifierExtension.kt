package com.jalvaren.obvario.utils.extension

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Disable all touch events for this particular composable and its content.
 * note that this won't disable accessibility and keyboard events.
 * */
fun Modifier.gesturesDisabled(): Modifier = pointerInput(Unit) {
    awaitPointerEventScope {
        while (true) {
            // The Initial pass reaches this node before its children, so consuming here hides
            // every pointer change from the content.
            awaitPointerEvent(PointerEventPass.Initial).changes.forEach {
                it.consume()
            }
        }
    }
}
