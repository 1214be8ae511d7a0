/*
 * Creates a SourceNode bound to key. On update it rebinds the node and invalidates it. Equality is
 * by key identity.
 */
package unnamed

class NodeModifierElement(val key: NodeSource) : NodeElement() {
    override fun hashCode()=key.hashCode()

    override fun equals(other: Any?)=this === other || other is NodeModifierElement && key === other.key

    override fun create()=SourceNode().apply { source = key }

    override fun update(node: ElementNode) {
        (node as SourceNode).apply {
            source = key
            NodeInvalidation.invalidate(this)
        }
    }
}
