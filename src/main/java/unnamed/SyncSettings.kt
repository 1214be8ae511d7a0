package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The stored sync status as a flow: who is signed in, how far the journal is synced, the last error. */
class SyncSettings(private val storage: AppStorage) {
    /**
     * Read once here; later writes to storage show only after refresh.
     */
    private val mutableProfile = MutableStateFlow(storage.currentStatus())
    val profile: StateFlow<SyncStatus2> = mutableProfile.asStateFlow()

    fun refresh() {
        // An equal status does not re-emit, since StateFlow compares by equality.
        mutableProfile.value = storage.currentStatus()
    }
}
