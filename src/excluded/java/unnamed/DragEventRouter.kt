/*
 * Receives Android drag events for a view and forwards them into a tree of DragDropNode rooted at
 * rootNode. Start and end events walk the tree with a visitor: the root first, then its
 * descendants if the visitor says to continue. Location, drop, enter and exit go only to the root.
 * mWho is a set of nodes that the start branch iterates and the end branch clears.
 */
package unnamed

import android.view.DragEvent
import android.view.View
import androidx.compose.ui.node.TraversableNode
import kotlin.jvm.internal.Ref

public class DragEventRouter : View.OnDragListener, DragDropManager {
    @JvmField val rootNode = DragDropNode().also { it.packedSize = 0L }
    @JvmField val mWho = NodeSet(0)
    @JvmField val dragTraverser = RootNodeElement(this)

    public override fun onDrag(view: View?, event: DragEvent): Boolean {
        val dragEvent = TaggedHolder(event, 15)
        when (event.action) {
            DragEvent.ACTION_DRAG_STARTED -> {
                val isDropped = Ref.BooleanRef()
                val visitor = DragStartVisitor(dragEvent, rootNode, isDropped)
                // The root is visited first; its descendants only if traversal continues.
                if (visitor.invoke(rootNode) == TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal) {
                    NodeTraversal.traverseDescendants(rootNode, visitor)
                }
                // The value returned for ACTION_DRAG_STARTED comes from the flag the visitor
                // fills, and it tells Android whether this view wants the rest of the drag.
                val active = isDropped.element
                val iterator = NodeSetIterator(mWho)
                while (iterator.hasNext()) {
                    (iterator.next() as DragDropNode).onDragStopped()
                }
                return active
            }

            DragEvent.ACTION_DRAG_LOCATION -> {
                rootNode.doDragMove(dragEvent)
                return false
            }

            DragEvent.ACTION_DROP -> {
                // Only the drop result is passed back; every other action returns false.
                return rootNode.doDrop()
            }

            DragEvent.ACTION_DRAG_ENTERED -> {
                rootNode.doDragEnter()
                return false
            }

            DragEvent.ACTION_DRAG_EXITED -> {
                rootNode.doDragExit()
                return false
            }

            DragEvent.ACTION_DRAG_ENDED -> {
                val visitor = TaggedNodeVisitor(dragEvent, 8)
                if (visitor.invoke(rootNode) == TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal) {
                    NodeTraversal.traverseDescendants(rootNode, visitor)
                }
                mWho.clear()
                return false
            }

            else -> {
                // Nothing to do for other actions
            }
        }
        return false
    }
}
