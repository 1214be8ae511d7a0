/*
 * Holds an x/y offset and copies both values into an OffsetNode on create and again on update.
 */
package unnamed

internal class OffsetElement(val x: Float, val y: Float) : ModifierNodeElement<OffsetNode>() {

    override fun create(): OffsetNode {
        val node = OffsetNode()
        node.x = x
        node.y = y
        return node
    }

    override fun update(node: OffsetNode) {
        node.x = x; node.y = y
    }

    override fun equals(other: Any?): Boolean {
        if (other !is OffsetElement) return false
        // compareTo treats NaN as equal to itself and 0f as unequal to -0f, which matches the
        // Float.hashCode values used below.
        return x.compareTo(other.x) == 0 && y.compareTo(other.y) == 0
    }

    override fun hashCode(): Int = 31 * x.hashCode() + y.hashCode()
}
