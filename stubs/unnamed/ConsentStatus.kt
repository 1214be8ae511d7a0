// Stand-in for the consent SDK (the ads' user messaging platform), under the invented names the
// app's ads code calls: the consent information (`ConsentStatus`), the form loader
// (`ConsentFormLoader`) and a loaded form (`ConsentHolder`). No consent service is served here:
// consent is not required, ads may be requested, privacy options are not required, and no form is
// available.
package unnamed

import android.app.Activity
import android.content.Context
import java.util.concurrent.atomic.AtomicReference

class ConsentStatus private constructor() {
    /**
     * Fixed values, while the consent SDK reports what its last consent info update found.
     */
    fun getStatus(): Int = NOT_REQUIRED

    fun canRequestAds(): Boolean = true

    fun isPrivacyOptionsRequired(): Boolean = false

    companion object {
        const val NOT_REQUIRED = 1
        const val REQUIRED = 2
        private val instance = ConsentStatus()

        @JvmStatic
        fun forContext(context: Context): ConsentStatus = instance
    }
}

fun interface ConsentHolder {
    /** Shows the form over [activity]; [onDismissed] hears whether it was completed. */
    fun show(activity: Activity, onDismissed: (Boolean) -> Unit)
}

class ConsentFormLoader private constructor() {
    /** The loaded form; none is ever available here. */
    val currentForm = AtomicReference<ConsentHolder?>(null)

    companion object {
        private val instance = ConsentFormLoader()

        @JvmStatic
        fun forContext(context: Context): ConsentFormLoader = instance
    }
}
