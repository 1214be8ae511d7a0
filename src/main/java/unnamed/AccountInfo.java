/*
 * Immutable account summary holding an email, premium expiry text and a data version, with value
 * equality and a readable toString; the constructor takes a presence mask, so a field that was not
 * supplied stays null or 0.
 */
package unnamed;

import com.torsavio.dreamcatcher.model.sync.AccountInfo$Companion;

@KSerializable
public final class AccountInfo {
    public static final AccountInfo$Companion Companion = new AccountInfo$Companion();
    public final String email;
    public final String premiumUntil;
    public final long dataVersion;

    // Each bit of seenMask marks a field that was supplied; missing ones get defaults.
    public AccountInfo(int seenMask, long dataVersion, String email, String premiumUntil) {
        // Bit 1 keeps email, bit 2 keeps premiumUntil and bit 4 keeps dataVersion; for example
        // mask 5 keeps email and dataVersion and leaves premiumUntil null.
        this.email = (seenMask & 1) == 0 ? null : email;
        if ((seenMask & 2) == 0) {
            this.premiumUntil = null;
        } else {
            this.premiumUntil = premiumUntil;
        }
        this.dataVersion = (seenMask & 4) == 0 ? 0L : dataVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountInfo)) {
            return false;
        }
        AccountInfo accountInfo = (AccountInfo) obj;
        return EqualityUtil.areEqual(this.email, accountInfo.email)
                && EqualityUtil.areEqual(this.premiumUntil, accountInfo.premiumUntil)
                && this.dataVersion == accountInfo.dataVersion;
    }

    @Override
    public final int hashCode() {
        String email = this.email;
        // The hash is ((emailHash * 31) + premiumHash) * 31 + Long.hashCode(dataVersion), with a
        // null string counting as 0, so it covers the same three fields that equals compares.
        int result = (email == null ? 0 : email.hashCode()) * 31;
        String premiumUntil = this.premiumUntil;
        int combined = (result + (premiumUntil != null ? premiumUntil.hashCode() : 0)) * 31;
        return Long.hashCode(dataVersion) + combined;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.build("AccountInfo(email=", email, ", premiumUntil=", premiumUntil,
                ", dataVersion=");
        return TextJoin.appendAndClose(dataVersion, ")", builder);
    }
}
