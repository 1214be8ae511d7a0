/*
 * Sign-in state that carries a non-null reason. Two instances are equal exactly when they hold the
 * same reason object, and the hash code matches that rule.
 */
package unnamed;

public final class SignInUserKept extends SignInState {
    public final SignInReason reason;

    public SignInUserKept(SignInReason reason) {
        super();
        // Calling getClass on a null reason throws NullPointerException, so construction fails
        // before the field is set.
        reason.getClass();
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (!(object instanceof SignInUserKept)) {
                return false;
            } else {
                // Reasons are compared by reference, which agrees with hashCode delegating to the
                // reason.
                return this.reason == ((SignInUserKept)object).reason;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "SignInUserKept(reason=" + this.reason + ")";
    }
}
