/*
 * Immutable value pairing a network type code with a mobile subtype code. It has null-aware
 * equality, a hash built from both fields, and a braced text form.
 */
package unnamed;

public final class NetworkConnectionInfo extends NetworkInfoBase {
    public final MobileSubtypeCode mobileSubtype;
    public final NetworkTypeCode networkType;

    public NetworkConnectionInfo(NetworkTypeCode networkType, MobileSubtypeCode mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof NetworkInfoBase) {
            NetworkInfoBase other = (NetworkInfoBase) obj;
            NetworkTypeCode type = this.networkType;
            // Each field matches when both sides are null or when equals holds; the type is
            // checked before the subtype.
            if (type != null ? type.equals(((NetworkConnectionInfo) other).networkType) : ((NetworkConnectionInfo) other).networkType == null) {
                MobileSubtypeCode subtype = this.mobileSubtype;
                MobileSubtypeCode otherSubtype = ((NetworkConnectionInfo) other).mobileSubtype;
                if (subtype != null ? subtype.equals(otherSubtype) : otherSubtype == null) {
                    return true;
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        NetworkTypeCode type = this.networkType;
        int hash = type == null ? 0 : type.hashCode();
        MobileSubtypeCode subtype = this.mobileSubtype;
        // A null type gives (0 ^ 1000003) * 1000003, and the subtype hash, or 0 if null, is then
        // XORed in.
        return ((hash ^ 1000003) * 1000003) ^ (subtype != null ? subtype.hashCode() : 0);
    }

    public final String toString() {
        // Produces text such as NetworkConnectionInfo{networkType=X, mobileSubtype=Y}, with absent
        // fields printed as null.
        StringBuilder sb = new StringBuilder("NetworkConnectionInfo{networkType=");
        sb.append(this.networkType);
        sb.append(", mobileSubtype=");
        sb.append(this.mobileSubtype);
        sb.append("}");
        return sb.toString();
    }
}
