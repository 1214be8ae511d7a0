/*
 * Pairs an account with a session handler; only the account is null-checked, so the session may be
 * null.
 */
package unnamed;

import java.util.Objects;

public final class Credentials {

    public final AccountInfo account;

    public final SessionHandler session;

    public Credentials(AccountInfo account, SessionHandler session) {
        Objects.requireNonNull(account);
        this.account = account;
        this.session = session;
    }
}
