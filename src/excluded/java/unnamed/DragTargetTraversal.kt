/*
 * Supplies per-node callbacks for a descendant traversal of drag and drop targets, returning a
 * TraverseDescendantsAction for each visited node. Both kinds write their outcome into the shared
 * BooleanRef, so the result outlives each single call.
 */
package unnamed

import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.requireOwner
import kotlin.jvm.internal.Ref

/**
 * Kind 0 prepares drop targets for a new session and records in result whether any accepts it;
 * kind 1 looks for the first matching candidate.
 */
class TraversableNodeAction : Function1<Any?, Any?> {

    /**
     * 0 comes from the three-argument constructor and 1 from the one-argument one; invoke treats
     * any value other than 0 like 1.
     */
    @JvmField
    val kind: Int

    @JvmField
    val event: DragEventInfo?

    @JvmField
    val target: DragDropTargetNode?

    @JvmField
    val result: Ref.BooleanRef

    /**
     * event and target must be non-null here, since kind 0 dereferences both with !!.
     */
    constructor(event: DragEventInfo?, target: DragDropTargetNode?, result: Ref.BooleanRef) {
        kind = 0
        this.event = event
        this.target = target
        this.result = result
    }

    constructor(result: Ref.BooleanRef) {
        kind = 1
        event = null
        target = null
        this.result = result
    }

    override fun invoke(res: Any?): Any? {
        when (kind) {
            0 -> {
                val node: DragDropTargetNode = res as DragDropTargetNode
                val action: TraversableNode.Companion.TraverseDescendantsAction
                // Detached nodes and their descendants are skipped without being offered the
                // session.
                if (!node.isAttached) {
                    action = TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
                } else {
                    if (node.selfReference != null) {
                        Preconditions2.failState("DragAndDropTarget self reference must be null at the start of a drag and drop session")
                    }
                    // A node that accepts the session is registered with the drag and drop manager.
                    node.selfReference = node.onDragAndDropStart(event!!)
                    val accepted = node.selfReference != null
                    if (accepted) {
                        target!!.requireOwner().dragAndDropManager.registerNodeInterest(node)
                    }
                    // The OR keeps result true once any node accepts; nothing here resets it.
                    result.element = result.element || accepted
                    action = TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal
                }
                return action
            }

            else -> {
                val action: TraversableNode.Companion.TraverseDescendantsAction
                if ((res as TraversalCandidate).matches) {
                    // The first match clears result and stops the walk, so later nodes are not
                    // visited; without a match, result keeps its initial value.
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
