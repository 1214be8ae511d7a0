// Stand-in for Firebase Auth (not served by Maven Central): the members the app calls. There is no
// sign-in service here: nobody is signed in unless a test's own call signs a user in. ID tokens are
// minted on request and stay valid until revoked; the local sync backend checks them with
// uidForToken, as a real backend verifies an ID token. A Google credential is accepted when its ID
// token can be read (a JWT whose payload names a Google subject): that Google account's user, made
// on its first sign-in, is signed in with the token's email. Its signature can't be checked here (no
// Firebase project, no Google keys). An unreadable token fails as an unaccepted credential does.
package com.google.firebase.auth

import android.net.Uri

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class FirebaseAuth private constructor() {
    private val validTokens = ConcurrentHashMap<String, String>()

    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    /** A test's own sign-in. */
    fun signIn(uid: String, email: String? = null): FirebaseUser = FirebaseUser(uid, this, email).also { currentUser = it }

    /** The users made for Google accounts, by the Google subject. */
    private val googleUsers = ConcurrentHashMap<String, String>()

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val claims = credential.idToken?.split('.')?.getOrNull(1)?.let {
            runCatching { Json.parseToJsonElement(Base64.getUrlDecoder().decode(it).decodeToString()).jsonObject }.getOrNull()
        }
        val subject = claims?.get("sub")?.jsonPrimitive?.contentOrNull
        if (credential.provider != "google.com" || claims == null || subject == null || claims["iss"]?.jsonPrimitive?.contentOrNull?.endsWith("accounts.google.com") != true) {
            return Tasks.forException(FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL", "The ${credential.provider} credential can't be verified here"))
        }
        val uid = googleUsers.getOrPut(subject) { UUID.randomUUID().toString().replace("-", "").take(28) }
        return Tasks.forResult(AuthResult(signIn(uid, claims["email"]?.jsonPrimitive?.contentOrNull)))
    }

    fun signOut() {
        currentUser = null
    }

    /** Ends every token given out so far, as an expiry would; cached copies then fail. */
    fun revokeTokens() = validTokens.clear()

    /** The user a valid token was given to, or null. */
    fun uidForToken(token: String): String? = validTokens[token]

    /**
     * Tokens are random UUIDs rather than the JWTs Firebase gives out, so they carry no claims and
     * never expire on their own.
     */
    internal fun mint(uid: String): String = UUID.randomUUID().toString().also { validTokens[it] = uid }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

class FirebaseUser internal constructor(val uid: String, private val auth: FirebaseAuth, val email: String?) {
    /**
     * Always null here, as is photoUrl, unlike Firebase, which fills both from the Google profile
     * on a Google sign-in.
     */
    val displayName: String? = null
    val photoUrl: Uri? = null

    private var token: String? = null

    /** The cached token, or a new one when [forceRefresh] or none was given yet. */
    @Synchronized
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> {
        // A cached token is handed back even after revokeTokens; Firebase refreshes an expired
        // token itself, while here only forceRefresh gives a new one.
        val current = token.takeUnless { forceRefresh } ?: auth.mint(uid).also { token = it }
        return Tasks.forResult(GetTokenResult(current))
    }
}

class GetTokenResult(val token: String?)

class AuthCredential internal constructor(val provider: String, internal val idToken: String? = null)

class AuthResult(val user: FirebaseUser?)

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?) = AuthCredential("google.com", idToken)
}

class FirebaseAuthInvalidCredentialsException(val errorCode: String, message: String) : Exception(message)

/** What a token request of a user deleted or disabled on the auth side fails with. */
class FirebaseAuthInvalidUserException(val errorCode: String, message: String) : Exception(message)
