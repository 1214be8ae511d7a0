/*
 * A modifier element that gives a MinNode Min sizing with incoming constraints enforced. All
 * instances are equal and share one hash.
 */
package unnamed

internal class MinModifierNode : NodeElement<ModifierNode>() {
    override fun update(node: ModifierNode) {
        node as MinNode
        node.sizeMode = SizeMode.Min
        node.enforceIncoming = true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return other is MinModifierNode
    }

    override fun hashCode(): Int = SizeMode.Min.hashCode() * 31 + 1231
}
