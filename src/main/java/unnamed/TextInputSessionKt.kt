/*
 * Starts a text input session for an attached node by handing the block to its owner. It refuses
 * when the node's local map holds a value for defaultHandler.
 */
package unnamed

val defaultHandler = LocalKey(DefaultValueFactory(0), 1)

suspend fun establishTextInputSession(oa: TextInputNode, task: SuspendTask2) {
    if (oa.node.isAttached) {
        val semanticsOwner = NodeUtils.requireOwner(oa)
        val localMap = NodeUtils.requireLayoutNode(oa).localMap as LocalMap
        // Only a null entry lets the session start. Any value leads to unsupportedState.
        if (LocalMaps.read(localMap, defaultHandler) == null) {
            startTextInput(semanticsOwner, task)
            return
        }
        Throws.unsupportedState()
        return
    }
    ErrorReporter.failUsage("establishTextInputSession called from an unattached node")
}


suspend fun startTextInput(
    semanticsOwner: SemanticsOwnerHolder,
    block: SuspendTask2,
) {
    semanticsOwner.startInputSession(block)
    Throws.nothingReturned()
}
