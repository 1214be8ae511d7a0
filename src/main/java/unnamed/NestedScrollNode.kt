/*
 * Links this node's own scroll connection (parent) with the nearest enclosing NestedScrollNode.
 * Each dispatch method offers the delta to one side first and gives the rest to the other, then
 * returns the sum of both consumptions. onAttach registers the node in scopeHolder. onDetach saves
 * the nearest ancestor node in child, so a fling can still reach it after detach. findNestedParent
 * searches the tree again on every call.
 */
package unnamed

class NestedScrollNode(
    var parent: ScrollConnection,
    oo: MultiTypeHolder2?,
) : ModifierNode(), TraversalNode, ScrollConnection {
    /**
     * A fresh holder is made when none is passed in. A passed-in holder may be shared, so onDetach
     * checks that this node still owns it before clearing it.
     */
    var scopeHolder: MultiTypeHolder2 = oo ?: MultiTypeHolder2(22)
    val nodeName = "androidx.compose.ui.input.nestedscroll.NestedScrollNode"
    var child: NestedScrollNode? = null

    override fun dispatchPreScroll(
        i: Int,
        source: Long,
    ): Long {
        // Pre-scroll asks the enclosing node first. When this node is detached or has no enclosing
        // node, that share is 0 and the own connection is offered the full delta.
        val childConsumed = if (isAttached) findNestedParent()?.dispatchPreScroll(i, source) ?: 0L else 0L
        val availableForParent = LongKey.minus(source, childConsumed)
        val parentConsumed = parent.dispatchPreScroll(i, availableForParent)
        // For example, with 10 available and the enclosing node taking 4, the own connection is
        // offered 6; if it takes 6, the result is 10.
        return LongKey.plus(childConsumed, parentConsumed)
    }

    override fun dispatchPostScroll(
        l: Long,
        i: Int,
        l1: Long,
    ): Long {
        // Post-scroll runs in the opposite order. The own connection goes first, then the
        // enclosing node gets consumed raised and available lowered by that amount.
        val parentConsumed = parent.dispatchPostScroll(l, i, l1)
        val childConsumed =
            if (isAttached) {
                findNestedParent()?.dispatchPostScroll(LongKey.plus(l, parentConsumed), i, LongKey.minus(l1, parentConsumed)) ?: 0L
            } else {
                0L
            }

        return LongKey.plus(parentConsumed, childConsumed)
    }

    override suspend fun dispatchPreFling(
        u: Long,
        u2: Long,
    ): FlingVelocity {
        // The own connection goes first, the nested parent gets what is left
        val parentAvailableToChildren = parent.dispatchPreFling(u, u2).packedValue
        // While attached, the fling goes to the live enclosing node. After detach it falls back to
        // the ancestor that onDetach saved.
        val c =
            if (isAttached) {
                findNestedParent()
            } else {
                child
            }
        return FlingVelocity(
            FlingVelocity.plus(
                parentAvailableToChildren,
                c
                    ?.dispatchPreFling(
                        FlingVelocity.plus(u, parentAvailableToChildren),
                        FlingVelocity.minus(
                            u2,
                            parentAvailableToChildren,
                        ),
                    )?.packedValue ?: 0L,
            ),
        )
    }

    override suspend fun dispatchPostFling(t: Long): FlingVelocity {
        // Post-fling asks the enclosing node first and passes only the rest of t to the own
        // connection, which is the reverse of dispatchPostScroll.
        val parentAvailable = if (isAttached) findNestedParent()?.dispatchPostFling(t)?.packedValue ?: 0L else 0L
        val remainingAfterParent = FlingVelocity.minus(t, parentAvailable)
        val childConsumed = parent.dispatchPostFling(remainingAfterParent)
        val availableToParent = FlingVelocity.plus(parentAvailable, childConsumed.packedValue)
        return FlingVelocity(availableToParent)
    }

    override fun onAttach() {
        val h = scopeHolder
        h.attachedNode = this
        h.lastParent = null
        child = null
        h.scopeFactory = ScopeProvider(this, 23)
        h.scope = requireScope()
    }

    override fun onDetach() {
        val value = ValueHolder()
        // Returning false stops the walk at the first NestedScrollNode ancestor, so value holds
        // the nearest one or stays null.
        ArrayUtils.traverseAncestors(this) { node ->
            if (node is NestedScrollNode) {
                value.value = node
                false
            } else {
                true
            }
        }

        child = value.value as NestedScrollNode?
        val h = scopeHolder
        h.lastParent = child
        if (h.attachedNode === this) {
            h.attachedNode = null
            h.scope = null
            h.scopeFactory = Exceptions.sentinelKey
        }
    }

    override fun getName(): Any = nodeName

    /**
     * Scope for the nested `fling`: the nested parent's scope while it is active,
     * else the scope that the dispatcher got when this node was attached.
     */
    val coroutineScope: ScopeHandle?
        get() {
            val parentScope = findNestedParent()?.coroutineScope

            if (parentScope != null && Exceptions.isActive(parentScope)) {
                return parentScope
            }

            // Reached when there is no enclosing scope or it is no longer active. The holder's
            // scope is set only from onAttach until this node's onDetach.
            return (scopeHolder.scope as ScopeHandle?).takeIf {
                it != null
            } ?: error("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
        }

    fun findNestedParent(): NestedScrollNode? {
        if (!isAttached) return null
        if (!node.isAttached) {
            StateChecks.fail("visitAncestors called on an unattached node")
        }
        var current: ModifierNode? = node.parentNode
        var layoutNode: HostNode? = ModelClassKotlin.requireHostNode(this)
        while (layoutNode != null) {
            // 0x40000 marks traversable nodes
            if ((layoutNode.nodes.head as ModifierNode).aggregateChildKindSet and 0x40000 != 0) {
                while (current != null) {
                    if (current.kindSet and 0x40000 != 0) {
                        var candidate: ModifierNode? = current
                        var stack: NodeVector? = null
                        while (candidate != null) {
                            if (candidate is TraversalNode) {
                                // A match needs the same name and exactly this class, so
                                // subclasses and other traversal nodes are passed over.
                                if (nodeName == candidate.getName() && NestedScrollNode::class.java == candidate.javaClass) {
                                    return candidate as NestedScrollNode
                                }
                            }
                            // When exactly one delegate matches, it replaces candidate directly.
                            // When two or more match, all are pushed onto stack and popped one at
                            // a time.
                            if (candidate.kindSet and 0x40000 != 0 && candidate is DelegateHolderNode) {
                                var delegate = candidate.delegate
                                var count = 0
                                while (delegate != null) {
                                    if (delegate.kindSet and 0x40000 != 0) {
                                        if (++count == 1) {
                                            candidate = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.childNode
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            candidate = ModelClassKotlin.popOrNull(stack)
                        }
                    }
                    current = current.parentNode
                }
            }
            layoutNode = layoutNode.parentNode()
            val chain = layoutNode?.nodes
            // The parent layout node is searched from its chain's tail upward through parentNode.
            current = if (chain != null) chain.tail as TailNode else null
        }
        return null
    }
}
