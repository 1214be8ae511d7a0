// The invented name under which the app's container creates androidx.credentials' CredentialManager:
// a thin bridge onto the real library.
package unnamed

import android.content.Context
import androidx.credentials.CredentialManager

object ContextServices {
    @JvmStatic
    fun create(context: Context): CredentialManager = CredentialManager.create(context)
}
