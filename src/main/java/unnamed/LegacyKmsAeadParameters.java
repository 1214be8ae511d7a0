/*
 * Parameters for a legacy KMS-backed AEAD, given by a key URI string and a variant. Two instances
 * are equal when their URIs match by content and their variants are the same reference. The hash
 * covers the class and both fields, which keeps it consistent with equals.
 */
package unnamed;

import java.util.Objects;

public final class LegacyKmsAeadParameters extends ka {
    public final String keyUri;
    public final ErrorStatus variant;

    public LegacyKmsAeadParameters(String keyUri, ErrorStatus variant) {
        this.keyUri = keyUri;
        this.variant = variant;
    }

    @Override
    public final boolean a() {
        // a() is true unless the variant is ErrorStatus.p.
        if (this.variant != ErrorStatus.p) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof LegacyKmsAeadParameters)) {
            return false;
        }
        LegacyKmsAeadParameters legacyKmsAeadParameters = (LegacyKmsAeadParameters) obj;
        // The URI is compared with String.equals, called on the other object, while the variants
        // are compared by identity.
        if (!legacyKmsAeadParameters.keyUri.equals(this.keyUri) || legacyKmsAeadParameters.variant != this.variant) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(LegacyKmsAeadParameters.class, this.keyUri, this.variant);
    }

    @Override
    public final String toString() {
        String str = "(keyUri: " + this.keyUri + ", variant: " + this.variant + ")";
        return "LegacyKmsAead Parameters " + str;
    }
}
