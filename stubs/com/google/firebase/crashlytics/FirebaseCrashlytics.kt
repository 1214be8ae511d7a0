// Stand-in for Firebase Crashlytics under its real name, for the Kotlin files that call it so:
// Firebase does not start here (no project configuration), so this hands each exception to the
// crash-reporting stand-in in stubs/unnamed/CrashReporter.kt. Nothing is uploaded.
package com.google.firebase.crashlytics

import unnamed.CrashReporter

class FirebaseCrashlytics private constructor() {
    fun recordException(throwable: Throwable) {
        CrashReporter.getInstance().core.logException(throwable, emptyMap<String, String>())
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic fun getInstance(): FirebaseCrashlytics = instance
    }
}
