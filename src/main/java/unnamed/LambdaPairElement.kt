/*
 * Describes a modifier node with two optional callbacks. create builds a new LambdaPairNode with
 * both set, and update overwrites both on an existing node. Equality compares the callbacks by
 * identity, so a new lambda instance makes the element unequal.
 */
package unnamed

private class LambdaPairElement(
    val first: ((Any?) -> Unit)?,
    val second: ((Any?) -> Unit)?,
) : NodeElement<LambdaPairNode>() {

    override fun create(): LambdaPairNode {
        return LambdaPairNode()
            .also { it.first = first }
            .also { it.second = second }
    }

    override fun update(node: LambdaPairNode) {
        node.first = first
        node.second = second
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LambdaPairElement) return false
        if (this.first !== other.first) return false
        return second === other.second
    }

    override fun hashCode(): Int {
        var result = first?.hashCode() ?: 0
        result = 31 * result + (second?.hashCode() ?: 0)
        return result
    }
}
