/*
 * Builds and refreshes a horizontal drag SelectionNode bound to a DraggableState. create sets the
 * owner and checked state on a new node with the default drag filter, and update rewrites only the
 * fields that differ before passing the node's own filter back through updateDrag.
 */
package unnamed

/**
 * The [NodeElement] of [SelectionNode]. The drag orientation is always horizontal.
 */
internal class SelectionNodeElement<T>(
    val value: DraggableState,
    val reverseLayout: Boolean,
    val checked: Boolean?
) : NodeElement<SelectionNode>() {
    override fun create() = SelectionNode(
        defaultDragFilter,
        reverseLayout,
        null,
        DragOrientation.Horizontal
    ).apply {
        owner = value
        checkedState = checked
    }

    /**
     * changed is true when the owner, orientation or checked state had to be rewritten;
     * reverseLayout is passed on without being compared.
     */
    override fun update(node: SelectionNode) {
        var changed: Boolean
        if (node.owner != value) {
            node.owner = value
            // onStateChanged runs only after the new owner has been stored on the node.
            node.onStateChanged()
            changed = true
        } else {
            changed = false
        }
        if (node.orientation != DragOrientation.Horizontal) {
            node.orientation = DragOrientation.Horizontal
            changed = true
        }
        if (node.checkedState != checked) {
            node.checkedState = checked
            changed = true
        }
        node.updateDrag(node.dragFilter, reverseLayout, null, DragOrientation.Horizontal, changed)
    }

    /**
     * Orientation is a constant, so it adds the same term for every element, and elements that
     * equals treats as equal get equal hashes.
     */
    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + DragOrientation.Horizontal.hashCode()
        result = 31 * result + reverseLayout.hashCode()
        result = 31 * result + checked.hashCode()
        result = 923521 * result
        return result
    }

    override fun equals(other: Any?) = this === other || other is SelectionNodeElement<*> &&
            value == other.value &&
            reverseLayout == other.reverseLayout &&
            checked == other.checked
}
