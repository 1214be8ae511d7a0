package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * Placeholder with only what the Realm journal move reads and writes; the app-start issue writes
 * the app's storage in full (see the realm branch's report).
 */
class AppStorage(context: Context) {
    val settings = PreferenceStore(context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE))
}

class PreferenceStore(val prefs: SharedPreferences) {
    fun storeInt(value: Int, key: String) {
        prefs.edit().putInt(key, value).apply()
    }
}
