package com.torsavio.dreamcatcher.start

import android.accounts.AccountManager
import android.content.Context
import android.credentials.ClearCredentialStateException
import android.credentials.ClearCredentialStateRequest
import android.credentials.Credential
import android.credentials.CredentialManager
import android.credentials.GetCredentialException
import android.credentials.GetCredentialRequest
import android.credentials.GetCredentialResponse
import android.os.CancellationSignal
import android.os.OutcomeReceiver
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.util.Base64
import java.util.UUID
import java.util.concurrent.Executor
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The device's credential provider for Google sign-in (what Play services are on a phone), which
 * Robolectric lacks: a credential request is answered with a Google ID token for the device's
 * Google account (the start's `account EMAIL`), or fails with no credential when the device has
 * none. The token is an unsigned JWT naming the account (its subject, derived from the email, and
 * the email); nothing here can sign it as Google would. Clearing the credential state succeeds.
 */
@Implements(CredentialManager::class, minSdk = 34)
class DeviceCredentialProvider {
    /**
     * The answer goes through the caller's executor, as the platform's own answer does.
     */
    @Implementation
    fun getCredential(
        context: Context, request: GetCredentialRequest, signal: CancellationSignal?, executor: Executor,
        callback: OutcomeReceiver<GetCredentialResponse, GetCredentialException>,
    ) = executor.execute {
        // The first Google account the device holds is the one used for sign-in.
        val account = AccountManager.get(RuntimeEnvironment.getApplication()).getAccountsByType(GOOGLE).firstOrNull()
        if (account == null) {
            callback.onError(GetCredentialException(GetCredentialException.TYPE_NO_CREDENTIAL, "No credentials available"))
        } else {
            // The credential's id is the account's email.
            val credential = GoogleIdTokenCredential.Builder().setId(account.name).setIdToken(idToken(account.name)).build()
            callback.onResult(GetCredentialResponse(Credential(credential.type, credential.data)))
        }
    }

    @Implementation
    fun clearCredentialState(
        request: ClearCredentialStateRequest, signal: CancellationSignal?, executor: Executor,
        callback: OutcomeReceiver<Void, ClearCredentialStateException>,
    ) = executor.execute { callback.onResult(null) }

    companion object {
        const val GOOGLE = "com.google"

        /**
         * URL-safe Base64 without padding, as each JWT part is written.
         */
        private fun part(json: String) = Base64.getUrlEncoder().withoutPadding().encodeToString(json.toByteArray())

        fun idToken(email: String): String {
            // A name-based UUID of the email, its top 64 bits as an unsigned decimal, so the same
            // email gives the same subject and user on every run.
            val subject = UUID.nameUUIDFromBytes(email.toByteArray()).mostSignificantBits.toULong().toString()
            // With "alg":"none" the third part, the signature, is empty, and the token still ends
            // with the dot.
            return part("""{"alg":"none","typ":"JWT"}""") + "." +
                part("""{"iss":"https://accounts.google.com","sub":"$subject","email":"$email","email_verified":true}""") + "."
        }
    }
}
