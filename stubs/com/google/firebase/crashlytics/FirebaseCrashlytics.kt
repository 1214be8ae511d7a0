// Stand-in for Firebase Crashlytics (not served by Maven Central): the one member the app calls.
// Reports are kept in memory, with no upload.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    /** The exceptions recorded so far, oldest first. */
    val recorded: MutableList<Throwable> = java.util.Collections.synchronizedList(ArrayList())

    fun recordException(throwable: Throwable) {
        recorded.add(throwable)
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic fun getInstance(): FirebaseCrashlytics = instance
    }
}
