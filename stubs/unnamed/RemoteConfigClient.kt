// Stand-in for Firebase Remote Config (not served here, and it would need a Firebase project
// configuration), under the invented names the app calls (see README, "Stand-ins in stubs/"): the
// client keeps the in-app defaults the app sets and answers them; no fetch reaches a server, so
// the active values are the defaults.
package unnamed

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONException
import org.json.JSONObject

object RemoteConfigProvider {
    private val instance = RemoteConfigClient()

    @JvmStatic
    fun getInstance(): RemoteConfigClient = instance
}

class RemoteConfigClient {
    private val active = MutableStateFlow<Map<String, String>>(emptyMap())

    /** The active values by key (the defaults set, as strings). */
    val values: StateFlow<Map<String, String>> = active

    @JvmField
    val settingsClient = SettingsClient(active)

    /** As Remote Config answers a key without a value: "", 0, false. */
    fun getString(key: String): String = active.value[key] ?: ""

    fun getLong(key: String): Long = active.value[key]?.toLongOrNull() ?: 0L

    /**
     * Only "true", in any letter case, gives true here; Remote Config also reads 1, t, yes, y and
     * on as true.
     */
    fun getBoolean(key: String): Boolean = active.value[key].toBoolean()
}

class SettingsClient(private val active: MutableStateFlow<Map<String, String>>) {
    /** Stores the settings' defaults as the active values. */
    fun setSettings(settings: ConfigSettings): Task<Void?> {
        val defaults = settings.defaults
        if (defaults != null) {
            active.value = defaults.keys().asSequence().associateWith { defaults.getString(it) }
        }
        return Tasks.forResult(null)
    }
}

class ConfigSettings(@JvmField val defaults: JSONObject?) {
    companion object {
        @JvmStatic
        fun newBuilder() = ConfigSettingsBuilder()
    }
}

class ConfigSettingsBuilder {
    @JvmField
    var defaults: JSONObject? = null

    /** As the library's container builder, which may fail on its JSON. */
    @Throws(JSONException::class)
    fun build() = ConfigSettings(defaults)
}
