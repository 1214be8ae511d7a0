// Stand-in for Firebase Analytics: the served library needs Google Play services' measurement
// runtime and a Firebase project configuration, and neither exists here. Events the app logs are
// written to the log; nothing is sent.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {
    /**
     * Unlike Firebase Analytics, event names and parameters are not checked here; every call is
     * logged as given.
     */
    fun logEvent(name: String, params: Bundle?) {
        Log.i("FirebaseAnalytics", "event $name $params")
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
