package unnamed

/** The export dialog's cancel and dismiss (kind 0): closes the dialog, [state] the export asked for; nothing is shared. */
class ExportCancelLambda(val state: ObservableState, val component: AppComponent, val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        // False is what closes the dialog, and this path does nothing else.
        state.value = false
        return Unit
    }
}
