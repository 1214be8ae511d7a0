package unnamed

import com.google.firebase.auth.FirebaseAuth

/** Where SignInManager gets its Firebase Auth from. */
class SignInCallbacks(private val kind: Byte) : () -> FirebaseAuth {
    /**
     * getInstance gives the default app's shared instance on every call; kind plays no part.
     */
    override fun invoke(): FirebaseAuth = FirebaseAuth.getInstance()
}
