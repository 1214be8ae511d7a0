package unnamed

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight

/** Whether Google Play services are on the device; the ads start-up runs only then. */
class PlayServicesCheck(private val context: Context) {
    /**
     * Any result other than SUCCESS counts as unavailable, including a service that needs an
     * update or is disabled.
     */
    fun isAvailable(): Boolean =
        GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
}
