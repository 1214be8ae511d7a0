package unnamed

import com.torsavio.dreamcatcher.model.sync.SyncShutdownHandler

/**
 * The sync manager's listener: each phase, error and stop re-reads the stored sync status, which
 * the container publishes as its sync profile.
 */
class ComponentListeners(private val component: AppComponent, private val kind: Byte) : SyncListener, SyncShutdownHandler {
    /**
     * Every callback does the same refresh. The phase, error and message are not read, only the
     * stored status.
     */
    override fun onPhase(phase: SyncPhase) = component.syncSettings.refresh()

    override fun onError(error: SyncError, message: String) = component.syncSettings.refresh()

    override fun onSyncStopped() = component.syncSettings.refresh()
}
