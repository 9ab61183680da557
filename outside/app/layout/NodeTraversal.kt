/*
 * Walks the modifier-node tree below an attached node, depth first, using an explicit stack. It
 * looks for TraversableNode instances whose traverseKey equals a given key and hands each one to a
 * callback. Both methods filter by one kind mask: a subtree whose aggregateChildKindSet shares no
 * bit with the mask is passed over, and an AggregatingNode is opened so that its matching
 * delegates are checked too. visitChildren stops descending at the first matching chain and also
 * requires NodeRelations.isRelated. visitSubtreeIf keeps descending unless the callback asks it to
 * skip or cancel.
 */
package app.layout

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import platform.NodeRelations

internal object NodeTraversal {

    @JvmStatic
    fun visitChildren(self: TraversableNode, callback: (TraversableNode) -> Boolean) {
        // Node kind mask selecting the nodes this traversal visits
        val mask = Nodes.kindMask(262144)

        // A detached node throws IllegalStateException before anything is visited.
        if (!self.node.isAttached) {
            error("visitChildren called on an unattached node")
        }

        val stack = MutableVector<Modifier.Node>(16)
        val child = self.node.child
        // Starts from the node's own child in the chain; when there is none,
        // NodeChildrenHelper.addChildren fills the stack from self.node instead.
        if (child == null) NodeChildrenHelper.addChildren(stack, self.node) else stack.add(child)

        while (stack.isNotEmpty()) {
            // Pops from the end, so the last node pushed is visited first.
            val top = stack.removeAt(stack.size - 1)

            // Nothing in top's aggregate matches the mask, so its chain is skipped and only its
            // children are pushed for later.
            if ((top.aggregateChildKindSet and mask) == 0) {
                NodeChildrenHelper.addChildren(stack, top)
                continue
            }

            var next: Modifier.Node? = top

            // Walks down the chain through child links until it reaches the first node whose own
            // kindSet matches.
            while (next != null) {
                if ((next.kindSet and mask) != 0) {
                    var localAggregator: MutableVector<Modifier.Node>? = null

                    while (next != null) {
                        if (next is TraversableNode) {
                            val traversableNode = next as TraversableNode
                            // A matching key alone is not enough: the callback runs only for
                            // related nodes, and a false result ends the whole traversal.
                            if (self.traverseKey == traversableNode.traverseKey) {
                                if (NodeRelations.isRelated(self, traversableNode) &&
                                    !callback(traversableNode)
                                ) {
                                    return
                                }
                            }
                        } else if ((next.kindSet and mask) != 0 && next is AggregatingNode) {
                            // Counts the matching delegates. With exactly one, next becomes that
                            // delegate and is examined again in place. With two or more, all of
                            // them, including the first, go into localAggregator. For example,
                            // with delegates A, B and C where A and C match, next becomes A; then
                            // A and C are moved to the aggregator and next is set to null.
                            var child = (next as AggregatingNode).childHead
                            var count = 0

                            while (child != null) {
                                if ((child.kindSet and mask) != 0) {
                                    count++
                                    if (count == 1) {
                                        next = child
                                    } else {
                                        if (localAggregator == null) {
                                            localAggregator = MutableVector(16)
                                        }
                                        if (next != null) {
                                            localAggregator!!.add(next)
                                            next = null
                                        }
                                        localAggregator!!.add(child)
                                    }
                                }
                                child = child.child
                            }

                            if (count == 1) {
                                continue
                            }
                        }
                        // Takes the next pending delegate from localAggregator; the loop ends when
                        // this yields null.
                        next = NodeChildrenHelper.popNext(localAggregator)
                    }
                    // Once a matching chain has been handled, neither the rest of this chain nor
                    // top's children are visited, so each branch stops at its nearest matches.
                    break
                }
                next = next.child
            }
        }
    }

    @JvmStatic
    fun visitSubtreeIf(
        self: DelegatableNode,
        traverseKey: Any?,
        callback: (TraversableNode) -> TraversalAction,
    ) {
        // Node kind mask selecting the nodes this traversal visits
        val mask = Nodes.kindMask(262144)

        // As in visitChildren, a detached node throws IllegalStateException before anything is
        // visited.
        if (!self.node.isAttached) {
            error("visitSubtreeIf called on an unattached node")
        }

        val stack = MutableVector<Modifier.Node>(16)
        val child = self.node.child
        if (child == null) NodeChildrenHelper.addChildren(stack, self.node) else stack.add(child)

        outer@ while (stack.isNotEmpty()) {
            val top = stack.removeAt(stack.size - 1)

            if ((top.aggregateChildKindSet and mask) != 0) {
                var next: Modifier.Node? = top

                while (next != null) {
                    if ((next.kindSet and mask) != 0) {
                        // Shadows the chain cursor, so that after this node's delegates are
                        // handled the outer walk resumes from this node's child instead of
                        // stopping.
                        var next: Modifier.Node? = next
                        var localAggregator: MutableVector<Modifier.Node>? = null

                        while (next != null) {
                            if (next is TraversableNode) {
                                // A node with a different key counts as ContinueTraversal and gets
                                // no callback; unlike visitChildren, there is no relation check
                                // here.
                                val action = if (traverseKey == (next as TraversableNode).traverseKey) {
                                    callback(next)
                                } else {
                                    TraversalAction.ContinueTraversal
                                }

                                // CancelTraversal returns at once, leaving any stacked nodes
                                // unvisited.
                                if (action == TraversalAction.CancelTraversal) {
                                    return
                                }
                                if (action == TraversalAction.SkipSubtreeAndContinueTraversal) {
                                    // Skipping jumps to the next stacked node without pushing
                                    // top's children, so the rest of this chain and everything
                                    // below top are left out.
                                    continue@outer
                                }
                            } else if ((next.kindSet and mask) != 0 && next is AggregatingNode) {
                                var child = (next as AggregatingNode).childHead
                                var count = 0

                                while (child != null) {
                                    if ((child.kindSet and mask) != 0) {
                                        count++
                                        if (count == 1) {
                                            next = child
                                        } else {
                                            if (localAggregator == null) {
                                                localAggregator = MutableVector(16)
                                            }

                                            if (next != null) {
                                                localAggregator!!.add(next)
                                                next = null
                                            }

                                            localAggregator!!.add(child)
                                        }
                                    }
                                    child = child.child
                                }

                                if (count == 1) {
                                    continue
                                }
                            }
                            next = NodeChildrenHelper.popNext(localAggregator)
                        }
                    }
                    next = next.child
                }
            }

            // Reached even when nothing matched, so the traversal always goes on into top's
            // children unless a skip was requested.
            NodeChildrenHelper.addChildren(stack, top)
        }
    }
}
