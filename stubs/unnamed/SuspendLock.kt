// Bridge: SuspendLock is the invented name of kotlinx.coroutines' Mutex (served; used as is).
package unnamed

import kotlinx.coroutines.sync.Mutex

class SuspendLock : Mutex by Mutex()
