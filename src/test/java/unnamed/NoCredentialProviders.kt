package unnamed

import android.content.Context
import android.credentials.ClearCredentialStateException
import android.credentials.ClearCredentialStateRequest
import android.credentials.CredentialManager
import android.credentials.GetCredentialException
import android.credentials.GetCredentialRequest
import android.credentials.GetCredentialResponse
import android.os.CancellationSignal
import android.os.OutcomeReceiver
import java.util.concurrent.Executor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The device's credential service with no credential provider installed (as on a device without
 * Play services), which Robolectric lacks (its service never answers): a request finds no
 * credential, clearing the credential state succeeds.
 */
@Implements(CredentialManager::class, minSdk = 34)
class NoCredentialProviders {
    /**
     * The error goes through the given executor, as the service's answer would, so the callback
     * runs where the caller asked. The signal is ignored, so cancelling changes nothing.
     */
    @Implementation
    fun getCredential(
        context: Context, request: GetCredentialRequest, signal: CancellationSignal?, executor: Executor,
        callback: OutcomeReceiver<GetCredentialResponse, GetCredentialException>,
    ) = executor.execute { callback.onError(GetCredentialException(GetCredentialException.TYPE_NO_CREDENTIAL, "No credentials available")) }

    /**
     * A Void result carries no value, so null is the only result to pass.
     */
    @Implementation
    fun clearCredentialState(
        request: ClearCredentialStateRequest, signal: CancellationSignal?, executor: Executor,
        callback: OutcomeReceiver<Void, ClearCredentialStateException>,
    ) = executor.execute { callback.onResult(null) }
}
