package unnamed

/** The about screen's export (kind 1): marks the export asked for in [state], which shows its dialog (AboutScreenRoot). */
class StateAction(val state: ObservableState, val component: AppComponent, val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        // Only raises the flag; the export goes on from the dialog.
        state.value = true
        return Unit
    }
}
