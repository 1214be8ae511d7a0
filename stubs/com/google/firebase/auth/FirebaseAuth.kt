// Stand-in for Firebase Auth (not served by Maven Central): the members the app calls. There is no
// sign-in service here: nobody is signed in unless a test's own call signs a user in. ID tokens are
// minted on request and stay valid until revoked; the local sync backend checks them with
// uidForToken, as a real backend verifies an ID token. A Google credential can't be verified here
// (no Firebase project), so signInWithCredential fails as an unaccepted credential does.
package com.google.firebase.auth

import android.net.Uri

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class FirebaseAuth private constructor() {
    private val validTokens = ConcurrentHashMap<String, String>()

    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    /** A test's own sign-in. */
    fun signIn(uid: String, email: String? = null): FirebaseUser = FirebaseUser(uid, this, email).also { currentUser = it }

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> =
        Tasks.forException(FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL", "The ${credential.provider} credential can't be verified here"))

    fun signOut() {
        currentUser = null
    }

    /** Ends every token given out so far, as an expiry would; cached copies then fail. */
    fun revokeTokens() = validTokens.clear()

    /** The user a valid token was given to, or null. */
    fun uidForToken(token: String): String? = validTokens[token]

    internal fun mint(uid: String): String = UUID.randomUUID().toString().also { validTokens[it] = uid }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

class FirebaseUser internal constructor(val uid: String, private val auth: FirebaseAuth, val email: String?) {
    val displayName: String? = null
    val photoUrl: Uri? = null

    private var token: String? = null

    /** The cached token, or a new one when [forceRefresh] or none was given yet. */
    @Synchronized
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> {
        val current = token.takeUnless { forceRefresh } ?: auth.mint(uid).also { token = it }
        return Tasks.forResult(GetTokenResult(current))
    }
}

class GetTokenResult(val token: String?)

class AuthCredential internal constructor(val provider: String)

class AuthResult(val user: FirebaseUser?)

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?) = AuthCredential("google.com")
}

class FirebaseAuthInvalidCredentialsException(val errorCode: String, message: String) : Exception(message)

/** What a token request of a user deleted or disabled on the auth side fails with. */
class FirebaseAuthInvalidUserException(val errorCode: String, message: String) : Exception(message)
