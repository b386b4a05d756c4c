/*
 * Runs one of three lookahead layout steps for the captured pass delegate, with kind selecting the
 * step. Kind 0 places the lookahead measure result's children and tracks which children lost their
 * placement. Before placing, it records each child's previous place order and sets the current one
 * to Int.MAX_VALUE. It also lends each child the parent's placingForAlignment flag while
 * placeChildren runs, and restores the flag afterwards. Kind 1 applies placement to the outer
 * coordinator's lookahead delegate using owner.z. The remaining kind picks a placement scope and
 * places that lookahead delegate at owner.o.
 */
package unnamed

import androidx.compose.ui.node.`LayoutNode$UsageByParent`
import androidx.compose.ui.platform.AndroidComposeView

class LayoutPassRunner(
    @JvmField val passDelegate: androidx.compose.ui.node.c,
    @JvmField val kind: Int,
) : NoArgFunction {

    override fun invoke(): Any? {
        val unit = Unit
        val owner = passDelegate
        when (kind) {
            0 -> {
                val layoutDelegate = owner.f
                // Resetting the counter to 0 lets the children placed in this pass receive fresh
                // orders counted from zero.
                layoutDelegate.nextChildPlaceOrder = 0
                val node = layoutDelegate.layoutNode
                // Remember the previous place order of every child and reset it.
                val children = node.A()
                val items = children.items
                val size = children.size
                for (index in 0 until size) {
                    val child = (items[index] as androidx.compose.ui.node.LayoutNode).G.measurePassDelegate
                    // h keeps last pass's order, and i gets Int.MAX_VALUE as a "not placed yet"
                    // marker; the later loop compares the two values.
                    child.h = child.i
                    child.i = Int.MAX_VALUE
                    if (child.j == `LayoutNode$UsageByParent`.InLayoutBlock) {
                        child.j = `LayoutNode$UsageByParent`.NotUsed
                    }
                }
                val children1 = node.A()
                val items1 = children1.items
                val size1 = children1.size
                for (index in 0 until size1) {
                    val child = (items1[index] as androidx.compose.ui.node.LayoutNode).G.measurePassDelegate
                    // Cleared before placing, so the copy into previousUsedDuringParentLayout at
                    // the end reflects only this pass.
                    child.s.usedDuringParentLayout = false
                }
                val lookahead = owner.e().innerLookahead
                if (lookahead != null) {
                    // Children that were placed for alignment before placing the lookahead result.
                    var marked: NodeSet? = null
                    val nodes = node.n()
                    val nodeCount = nodes.size
                    for (index in 0 until nodeCount) {
                        val child = (nodes as NodeListView).get(index) as androidx.compose.ui.node.LayoutNode
                        val childLookahead = child.F.outerCoordinator.lookaheadDelegate()
                        if (childLookahead != null) {
                            if (childLookahead.placingForAlignment) {
                                val set = marked ?: NodeSet().also { marked = it }
                                set.add(child)
                            }
                            // During placeChildren each child's flag takes the parent lookahead's
                            // value; its own value is kept in marked only when it was true.
                            childLookahead.placingForAlignment = lookahead.placingForAlignment
                        }
                    }
                    lookahead.measureResult().placeChildren()
                    val nodes1 = node.n()
                    val nodeCount1 = nodes1.size
                    for (index in 0 until nodeCount1) {
                        val child = (nodes1 as NodeListView).get(index) as androidx.compose.ui.node.LayoutNode
                        val set = marked
                        // Each child gets its flag back: true only if it was recorded in marked.
                        // For example, a child with true under a parent with false is placed with
                        // false, then set back to true.
                        val placing = set != null && set.c(child) >= 0
                        val childLookahead = child.F.outerCoordinator.lookaheadDelegate()
                        if (childLookahead != null) {
                            childLookahead.placingForAlignment = placing
                        }
                    }
                    // Children that were not placed again in this pass get their placement order reset.
                    val children2 = node.A()
                    val items2 = children2.items
                    val size2 = children2.size
                    for (index in 0 until size2) {
                        val child = (items2[index] as androidx.compose.ui.node.LayoutNode).G.measurePassDelegate
                        val previous = child.h
                        val current = child.i
                        // A child still at Int.MAX_VALUE was not placed this pass; if it had a
                        // different order before (say 2), l0(true) is called on it. A child
                        // unplaced in both passes is left alone.
                        if (previous != current && current == Int.MAX_VALUE) {
                            child.l0(true)
                        }
                    }
                    val children3 = node.A()
                    val items3 = children3.items
                    val size3 = children3.size
                    for (index in 0 until size3) {
                        val child = (items3[index] as androidx.compose.ui.node.LayoutNode).G.measurePassDelegate
                        val alignmentLines = child.s
                        alignmentLines.previousUsedDuringParentLayout = alignmentLines.usedDuringParentLayout
                    }
                    return unit
                }
                // Kind 0 needs the inner lookahead delegate, so a missing one is reported as an
                // illegal state.
                SharedFunctions.throwIllegalState("Expected lookahead delegate")
                return null
            }
            1 -> {
                val lookahead = owner.f.outerCoordinator().lookaheadDelegate()
                lookahead.applyPlacement(owner.z)
                return unit
            }
            else -> {
                val layoutDelegate = owner.f
                // A node that is not the outermost lookahead root and is still attached to its
                // parent's lookahead uses the parent's lookahead placement scope; otherwise it
                // uses the parent coordinator's own scope.
                var scope: PlacementScopeBase? = if (!UiHelpers.isOutermostLookaheadRoot(layoutDelegate.layoutNode) && !layoutDelegate.detachedFromParentLookahead) {
                    layoutDelegate.outerCoordinator().wrappedBy?.lookaheadDelegate()?.placementScope
                } else {
                    layoutDelegate.outerCoordinator().wrappedBy?.placementScope
                }
                if (scope == null) {
                    // When the node has no wrapping coordinator, the scope falls back to the
                    // owner's, which must be an AndroidComposeView or the cast fails.
                    scope = (NodeOwnership.requireOwner(layoutDelegate.layoutNode) as AndroidComposeView).placementScope
                }
                val lookahead = layoutDelegate.outerCoordinator().lookaheadDelegate()
                PlacementScopeBase.place(scope, lookahead, owner.o)
                return unit
            }
        }
    }
}
