package unnamed

import com.torsavio.dreamcatcher.ApplicationClass

/**
 * Container actions handed to the billing and sync managers: kind 3 reads a debug override
 * (pref_debug_is_free: the billing manager reads only that one), kind 4 tells whether the device has a network (AppHelpersKt.isNetworkAvailable).
 */
class ComponentActions(private val component: AppComponent, private val kind: Byte) : (String) -> Boolean, () -> Boolean {
    /**
     * An unset key reads as false, so the debug override is off by default.
     */
    override fun invoke(key: String): Boolean = component.preferences().prefs.getBoolean(key, false)

    /**
     * The application must be ApplicationClass, or the cast throws.
     */
    override fun invoke(): Boolean = AppHelpersKt.isNetworkAvailable(component.application as ApplicationClass)
}
