/*
 * Immutable value holding three installation identifiers, of which only crashlyticsInstallId must
 * be non-null. equals, hashCode and toString cover all three fields, and the two optional fields
 * count as equal when both are null.
 */
package unnamed;

public final class InstallIds {

    public final String crashlyticsInstallId;

    /**
     * May be null.
     */
    public final String firebaseInstallationId;

    /**
     * May be null.
     */
    public final String firebaseAuthenticationToken;

    /**
     * A null crashlyticsInstallId is reported, and then throw null raises a NullPointerException.
     * So no instance has it null, which lets equals and hashCode call its methods directly.
     */
    public InstallIds(String crashlyticsInstallId, String firebaseInstallationId, String firebaseAuthenticationToken) {
        if (crashlyticsInstallId != null) {
            this.crashlyticsInstallId = crashlyticsInstallId;
            this.firebaseInstallationId = firebaseInstallationId;
            this.firebaseAuthenticationToken = firebaseAuthenticationToken;
        } else {
            NullErrors.report("Null crashlyticsInstallId");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof InstallIds) {
            InstallIds installIds = (InstallIds) obj;
            if (this.crashlyticsInstallId.equals(installIds.crashlyticsInstallId)) {
                String str = this.firebaseInstallationId;
                String str2 = installIds.firebaseInstallationId;
                if ((str == null ? str2 == null : str.equals(str2))) {
                    String str3 = this.firebaseAuthenticationToken;
                    String str4 = installIds.firebaseAuthenticationToken;
                    if ((str3 == null ? str4 == null : str3.equals(str4))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
        public final int hashCode() {
        // Each field is XOR-mixed and then multiplied by 1000003, with a null field counting as 0.
        // For example, with h as crashlyticsInstallId's hash and both optional fields null, the
        // result is ((h ^ 1000003) * 1000003) * 1000003.
        int iHashCode = (this.crashlyticsInstallId.hashCode() ^ 1000003) * 1000003;
        String str = this.firebaseInstallationId;
        int iHashCode2 = (iHashCode ^ (str == null ? 0 : str.hashCode())) * 1000003;
        String str2 = this.firebaseAuthenticationToken;
        return iHashCode2 ^ (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String iHashCode = this.crashlyticsInstallId;
        // String concatenation prints an absent firebaseInstallationId as null.
        return CommonUtils.appendTwo(new StringBuilder("InstallIds{crashlyticsInstallId="+ iHashCode +", firebaseInstallationId=" + this.firebaseInstallationId + ", firebaseAuthenticationToken="), this.firebaseAuthenticationToken, "}");
    }
}
