/*
 * Runs one clustering pass while holding a shared Mutex: it reads the clustered dreams and the
 * existing clusters, has the engine cluster them, stores the new clusters and returns the engine's
 * result.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Mutex

class LockedRunner(
    private val dreamRepository: DreamRepository,
    private val tagRepository: TagRepository,
    private val mutex: Mutex,
    private val dreamEngine: DreamEngine,
) : SuspendTask<RunResult> {
    override suspend fun runLocked(): RunResult {
        // The lock is taken before try, so finally unlocks only a mutex this call actually holds.
        mutex.lock()
        try {
            // runInterruptible lets cancellation interrupt the blocking IO work.
            return runInterruptible(Dispatchers.IO) {
                val clusteredDreams = dreamRepository.getClusteredDreams()
                val existingClusters = tagRepository.getClusters()
                val result = dreamEngine.cluster(clusteredDreams, existingClusters)
                dreamRepository.updateNextGroup(result.newClusters)
                result
            }
        } finally {
            mutex.unlock()
        }
    }
}
