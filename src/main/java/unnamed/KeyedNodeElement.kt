/*
 * A node element that creates a DreamRepository2 node holding its PasteFromClipboard value, and on
 * update puts the new value into the existing node.
 */
package unnamed

private class KeyedNodeElement(val value: PasteFromClipboard) : NodeElement() {

    /**
     * Values are compared by identity, so an equal but distinct instance counts as a different
     * element.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is KeyedNodeElement) {
                if (this.value === other.value) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun create(): ElementNode {
        return DreamRepository2(this.value)
    }

    override fun update(node: ElementNode) {
        (node as DreamRepository2).action = this.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }
}
