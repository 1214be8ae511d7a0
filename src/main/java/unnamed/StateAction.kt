package unnamed

/**
 * The about screen's export (kind 1): marks the export asked for in [state]. The export itself
 * (its dialog and the journal's file) is not in the tree; nothing reads the mark yet.
 */
class StateAction(val state: ObservableState, val component: AppComponent, val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        state.value = true
        return Unit
    }
}
