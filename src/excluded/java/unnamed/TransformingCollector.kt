/*
 * Handles each collected value in one of several modes chosen by caseId, with function and
 * collector held untyped and cast to the kind each mode expects. Mode 0 captures the first value a
 * predicate accepts, and mode 1 runs a side effect and then forwards. Mode 2 tracks pending
 * SourceNode values as a Boolean, mode 3 tracks active interactions as bit flags, and any other
 * number passes the value to an EventHandler.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.ArrayList

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.internal.AbortFlowException

class TransformingCollector : SharingCollector {
    val caseId: Int
    val function: Any?
    val collector: Any?

    constructor(collector: SharingCollector, function: suspend (Any?) -> Any?) {
        // Always mode 1: the function runs before each value is forwarded, and forwarding waits
        // for it to finish.
        this.caseId = 1
        this.collector = collector
        this.function = function
    }

    /**
     * If the function or collector is of the wrong kind for the chosen caseId, the first value
     * throws ClassCastException.
     */
    constructor(caseId: Int, function: Any?, collector: Any?) {
        this.caseId = caseId
        this.function = function
        this.collector = collector
    }

    override suspend fun b(value: Any?) {
        when (caseId) {
            0 -> {
                if ((function as suspend (Any?) -> Boolean).invoke(value)) {
                    (collector as Ref.ObjectRef<Any?>).element = value
                    // Storing the match before throwing lets the holder of the ObjectRef read it
                    // after the flow is cut short.
                    throw AbortFlowException(this)
                }
            }

            1 -> {
                (function as suspend (Any?) -> Any?).invoke(value)
                (collector as SharingCollector).b(value)
            }

            2 -> {
                val list = function as ArrayList<Any?>
                // List.remove drops only the first equal entry, so a SourceNode added twice needs
                // two ProcessorWrapper values before the Boolean turns false.
                if (value is SourceNode) list.add(value)
                else if (value is ProcessorWrapper) {
                    list.remove(value.source)
                }
                (collector as MutableValue<Boolean>).setValue(!list.isEmpty())
            }

            3 -> {
                val state = collector as IndicationState
                val interactions = function as InteractionBuffer
                // Start events are added; each end event removes the start it names, so only
                // ongoing interactions stay in the buffer.
                if (value !is HoverEntered && value !is SourceNode && value !is PressStarted) {
                    if (value is HoverExited) {
                        interactions.remove(value.entered)
                    } else if (value is ProcessorWrapper) {
                        interactions.remove(value.source)
                    } else if (value is PressReleased) {
                        interactions.remove(value.press)
                    } else if (value is PressCancelled) {
                        interactions.remove(value.press)
                    }
                } else {
                    interactions.add(value)
                }
                // Combine the kinds of interaction that are still active into bit flags
                val content = interactions.content
                val size = interactions.size
                // For example, with one hover and one press still active, flags is 2 or 4, which
                // is 6; an empty buffer gives 0.
                var flags = 0
                for (i in 0 until size) {
                    val interaction = content[i]
                    if (interaction is HoverEntered) {
                        flags = flags or 2
                    } else if (interaction is SourceNode) {
                        flags = flags or 1
                    } else if (interaction is PressStarted) {
                        flags = flags or 4
                    }
                }
                state.activeFlags.update(flags)
            }

            else -> {
                (function as EventHandler).handle(collector as EventTarget, value as HandlerEvent)
            }
        }
    }
}
