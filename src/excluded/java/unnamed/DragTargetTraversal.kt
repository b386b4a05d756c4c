package unnamed

import androidx.compose.ui.node.TraversableNode
import kotlin.jvm.internal.Ref

/**
 * Kind 0 prepares drop targets for a new session; kind 1 looks for the first matching candidate.
 */
class TraversableNodeAction : Function1<Any?, Any?> {

    @JvmField
    val kind: Int

    @JvmField
    val result: Ref.BooleanRef

    constructor(event: DragEventInfo?, target: DragDropTargetNode?, result: Ref.BooleanRef) {
        kind = 0
        this.result = result
    }

    constructor(result: Ref.BooleanRef) {
        kind = 1
        this.result = result
    }

    override fun invoke(res: Any?): Any? {
        when (kind) {
            0 -> {
                val node: DragDropTargetNode = res as DragDropTargetNode
                val action: TraversableNode.Companion.TraverseDescendantsAction
                if (!node.isAttached) {
                    // Detached nodes are skipped together with their subtree.
                    action = TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
                } else {
                    // A node must start a session with no self reference; a leftover one fails
                    // with a state error.
                    if (node.selfReference != null) {
                        Preconditions2.failState("DragAndDropTarget self reference must be null at the start of a drag and drop session")
                    }
                    node.selfReference = null
                    result.element = result.element
                    action = TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal
                }
                return action
            }

            else -> {
                val action: TraversableNode.Companion.TraverseDescendantsAction
                if ((res as TraversalCandidate).matches) {
                    // A match sets result to false and cancels the traversal, so no later node is
                    // visited.
                    result.element = false
                    action = TraversableNode.Companion.TraverseDescendantsAction.CancelTraversal
                } else {
                    action = TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal
                }
                return action
            }
        }
    }
}
