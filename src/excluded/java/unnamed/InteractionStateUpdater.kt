/*
 * Turns each collected value into a side effect chosen by kind, casting the four constructor
 * values to different types in each branch. Kind 0 takes a Boolean and calls either d.h or d.f on
 * the text state. Any other kind keeps press, focus and hover counters in shared IntRefs and
 * copies whether each is positive onto a node. Both branches return VoidResult.INSTANCE.
 */
package unnamed

import kotlin.jvm.internal.Ref.IntRef

class InteractionStateUpdater(
    @JvmField val pressCount: Any?,
    @JvmField val focusCount: Any?,
    @JvmField val hoverCount: Any?,
    @JvmField val state: Any?,
    @JvmField val kind: Int
) : SharingCollector<Any?> {

    override fun collect(value: Any?, continuation: Continuation2<*>): Any? {
        val done = VoidResult.INSTANCE
        when (kind) {
            0 -> {
                val focused = value as Boolean
                val manager = hoverCount as androidx.compose.foundation.text.selection.f
                val textState = pressCount as TextInputState
                // d.h runs only when the value is true and the text state reports focus too; a
                // true value without that focus takes the else branch, as false does.
                if (focused && textState.hasFocus()) {
                    androidx.compose.foundation.text.d.h(
                        focusCount as PlatformTextInput,
                        textState,
                        manager.o(),
                        state as KeyboardConfig,
                        manager.b_3
                    )
                } else {
                    androidx.compose.foundation.text.d.f(textState)
                }
                return done
            }
            else -> {
                val interaction = value as UserInteraction
                val hoverRef = hoverCount as IntRef
                val focusRef = focusCount as IntRef
                val pressRef = pressCount as IntRef
                // The counters persist across calls, so each start needs a matching end;
                // PressRelease and PressCancel both undo a PressStart, and other interaction types
                // change no counter.
                if (interaction is PressStart) {
                    pressRef.a++
                } else if (interaction is PressRelease) {
                    pressRef.a--
                } else if (interaction is PressCancel) {
                    pressRef.a--
                } else if (interaction is FocusStart) {
                    focusRef.a++
                } else if (interaction is FocusEnd) {
                    focusRef.a--
                } else if (interaction is HoverStart) {
                    hoverRef.a++
                } else if (interaction is HoverEnd) {
                    hoverRef.a--
                }
                // A flag stays true while its counter is above zero: after two PressStart and one
                // PressRelease the count is 1, so pressed is still true.
                val pressed = pressRef.a > 0
                val focused = focusRef.a > 0
                val hovered = hoverRef.a > 0
                val node = state as androidx.compose.foundation.d
                var changed = false
                if (node.p != pressed) {
                    node.p = pressed
                    changed = true
                }
                if (node.q != focused) {
                    node.q = focused
                    changed = true
                }
                if (node.r != hovered) {
                    node.r = hovered
                    changed = true
                }
                // Draw is invalidated at most once per event and only if a flag flipped, so the
                // example above triggers no redraw.
                if (changed) {
                    NodeInvalidation.invalidateDraw(node)
                }
                return done
            }
        }
    }
}
