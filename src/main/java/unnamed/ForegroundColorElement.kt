/*
 * Describes a node that draws a color source at full alpha. create builds a ColorNode, and update
 * writes the same two values into an existing node.
 */
package unnamed

internal class ForegroundColorElement(
    val color: ColorSource
) : NodeElement() {

    override fun create() = ColorNode().also {
        it.color = color
        it.alpha = 1f
    }

    override fun update(node: ElementNode) {
        val colorNode = node as ColorNode
        colorNode.color = color
        colorNode.alpha = 1f
    }

    override fun hashCode(): Int = color.hashCode() * 31 + 1f.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality needs the very same color instance, not merely an equal one.
        if ((other as? ForegroundColorElement)?.color === color) return true
        return false
    }
}
