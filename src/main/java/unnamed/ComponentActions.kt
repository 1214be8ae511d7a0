package unnamed

import android.content.Context
import android.net.ConnectivityManager

/**
 * Container actions handed to the billing and sync managers: kind 3 reads a debug override
 * (pref_debug_is_free: the billing manager reads only that one), kind 4 tells whether the device has a network.
 */
class ComponentActions(private val component: AppComponent, private val kind: Byte) : (String) -> Boolean, () -> Boolean {
    override fun invoke(key: String): Boolean = component.preferences().prefs.getBoolean(key, false)

    override fun invoke(): Boolean {
        val connectivity = component.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivity.activeNetwork != null
    }
}
