/*
 * Computes a position from the layout state's position provider and the given bounds and sizes,
 * storing it in the shared LongRef for the caller to read after invoking.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

import kotlin.jvm.internal.Ref

class MeasureLongAction(val resultRef: Ref.LongRef, val layoutState: ComposableAction, val constraints: AnchorBounds, val sizeStart: Long, val sizeEnd: Long) : NoArgFunction {
    override fun invoke(): Any? {
        val state = this.layoutState
        val provider: PositionProvider = state.positionProvider
        val direction: LayoutDirection = state.layoutDirection
        val position = provider.calculatePosition(this.constraints, this.sizeStart, direction, this.sizeEnd)
        this.resultRef.element = position
        return Unit
    }
}
