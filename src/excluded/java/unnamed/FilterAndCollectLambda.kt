/*
 * Visitor callback that stores a matched node, or collected items, in the shared result ref, with
 * kind choosing the match rule. For kinds 0 to 3, returning false stops the visit and returning
 * true continues it. The last kind returns a traversal action instead.
 */
package unnamed

import androidx.compose.ui.node.TraversableNode

import kotlin.jvm.internal.Ref

class FilterAndCollectLambda(@JvmField val result: Ref.ObjectRef<Any?>, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // Overwritten on every visit, so the last node visited is what remains.
            result.element = p1 as FocusNode
            true
        }
        1 -> {
            val m = p1 as TraversableTagNode
            // Stops at the first node whose traverse key equals "waiting".
            if (EqualityUtils.equalsNullable(m.getTraverseKey(), "waiting")) { result.element = m; false } else true
        }
        2 -> {
            val vf = p1 as CandidateNode
            val r = result.element
            when {
                // Only the first eligible node is kept; later ones leave the result as it is.
                r == null && vf.eligible -> { result.element = vf }
                r != null -> { vf.javaClass }
                else -> {}
            }
            true
        }
        3 -> {
            val nj = p1 as PayloadSource
            // Stops at the first node that is attached.
            if ((nj as NodeChain).node.isAttached) { result.element = nj; false } else true
        }
        else -> {
            val nj = p1 as PayloadSource
            nj.javaClass
            val o = (nj as ItemNode).item
            @Suppress("UNCHECKED_CAST")
            val r = result.element as MutableList<Any?>?
            result.element = if (r != null) { r.add(o); r } else ListUtils.mutableListOfItems(arrayOf(o))
            TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
        }
    }
}
