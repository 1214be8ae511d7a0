package unnamed

internal class FunctionNodeElement(val callback: (Any?) -> Unit) : ModifierNodeElement<FunctionNode>() {
    override fun create() = FunctionNode(callback)

    override fun update(node: FunctionNode) {
        node.callback = callback
        val ownerScope = callback

        // only an attached node has a layout to pass the new callback on to
        if (node.node.isAttached) {
            // Passing true along with the new callback; a detached node is only updated in place.
            requireLayoutNode(node, 2).owner?.updateCallback(ownerScope, true)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Identity comparison, so a new lambda instance always counts as a change and triggers
        // update().
        return other is FunctionNodeElement && this.callback === other.callback
    }

    override fun hashCode(): Int = this.callback.hashCode()
}
