/*
 * Builds a CallbackNode that holds the callback, and passes the current callback to an existing
 * node on update.
 */
package unnamed

internal class CallbackNodeElement(
    val callback: (Any?) -> Unit
) : NodeElement<CallbackNode>() {
    override fun create() = CallbackNode().apply { this.callback = this@CallbackNodeElement.callback }
    override fun update(node: CallbackNode) { node.callback = callback }
    /**
     * Equality is by callback identity, so a new lambda instance counts as a change.
     */
    override fun equals(other: Any?) =
        other is CallbackNodeElement && callback === other.callback
    override fun hashCode() = callback.hashCode()
}
