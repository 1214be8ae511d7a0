/*
 * Compose modifier element that creates a StateNode and, on update, removes any delegate the node
 * holds and clears it.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class StateNodeElement : ModifierNodeElement<StateNode>() {
    override fun create() = StateNode()
    override fun update(node: StateNode) {
        val current = node.delegateNode
        if (current != null) {
            node.removeDelegate(current)
        }
        node.delegateNode = null
    }

    /**
     * All instances compare equal and share one hash.
     */
    override fun equals(other: Any?) = other is StateNodeElement
    override fun hashCode() = 0
}
