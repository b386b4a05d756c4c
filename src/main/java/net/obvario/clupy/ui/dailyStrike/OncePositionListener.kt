/*
 * A one-shot layout callback: the first invocation reads the node's y offset in its parent and
 * launches callback with it in scope.
 */
package net.obvario.clupy.ui.dailyStrike

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates as TextMapper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OncePositionListener(
    val scope: CoroutineScope,
    val callback: suspend (position: Int) -> Unit
) : (TextMapper) -> Unit {

    private var handled = false

    override fun invoke(coordinates: TextMapper) {
        // The packed offset keeps the y component in its low 32 bits
        val offset = coordinates.parentLayoutCoordinates?.localPositionOf(coordinates, Offset.Zero)?.packedValue ?: 0L
        // Truncates toward zero, so y 120.7 gives 120; no parent gives 0.
        val position = Float.fromBits((offset and 0xffffffffL).toInt()).toInt()

        // Every invocation after the first computes the offset but launches nothing.
        if (!handled) {
            scope.launch {
                callback(position)
            }
            handled = true
        }
    }
}
