/*
 * Describes a toggleable modifier node. create builds a ToggleNode from all six values, and update
 * writes them into an existing node. Equality compares key, state and the flags by value, but the
 * two callbacks by identity.
 */
package unnamed

private class ToggleLambdaElement(
    val key: InteractionHandle?,
    val state: ElementRole?,
    val onDrag: () -> Unit,
    val onToggle: (() -> Unit)?,
    val enabled: Boolean,
    val reverse: Boolean,
) : NodeElement<ToggleNode>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || ToggleLambdaElement::class.java != other::class.java) return false
        other as ToggleLambdaElement
        return key == other.key &&
            enabled == other.enabled &&
            reverse == other.reverse &&
            state == other.state &&
            onDrag === other.onDrag &&
            onToggle === other.onToggle
    }
    override fun create(): ToggleNode {
        return ToggleNode(key, state, onDrag, onToggle, enabled, reverse)
    }
    override fun hashCode(): Int {
        var result = HashUtils.mixBoolean(HashUtils.mixBoolean((key?.hashCode() ?: 0) * 961, 31, enabled), 961, reverse)
        result = (result + (if (state != null) state.value.hashCode() else 0)) * 31
        result = (onDrag.hashCode() + result) * 961
        return (result + (onToggle?.hashCode() ?: 0)) * 961 + 1231
    }
    override fun update(node: ToggleNode) {
        node.feedbackEnabled = true
        var resetInput = false
        // When onToggle changes between present and absent, the node's interactions are disposed,
        // the node is invalidated and the input restart below is forced.
        if ((node.onToggle == null) != (onToggle == null)) {
            node.disposeInteractions()
            ComposeUtils.invalidateNode(node)
            resetInput = true
        }
        node.onToggle = onToggle
        val wasReversed = node.reverse
        node.updateCommon(key, null, enabled, reverse, null, state, onDrag)
        // Switching the input off and on restarts it, but only when reverse flipped or onToggle
        // appeared or vanished.
        if (wasReversed != reverse || resetInput) {
            node.setInputActive(false)
            node.setInputActive(true)
        }
    }
}
