package unnamed

/** Who the app is signed in as: [SignedOut], or [SignedInState] with the account's profile. */
abstract class AuthState

object SignedOut : AuthState() {
    /**
     * This gives a fixed name in logs and string output.
     */
    override fun toString() = "SignedOut"
}
