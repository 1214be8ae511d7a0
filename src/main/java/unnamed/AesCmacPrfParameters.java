/*
 * Holds an AES-CMAC PRF key size in bytes, with equality, hashing and text based on that size
 * alone. The create factory accepts only 16 or 32 bytes. It throws the checked
 * InvalidAlgorithmParameterException through sneakyThrow, so no throws clause is needed.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.util.Objects;

public final class AesCmacPrfParameters extends KeyParameters {
    public final int keySizeBytes;

    public AesCmacPrfParameters(int keySizeBytes) {
        this.keySizeBytes = keySizeBytes;
    }

    public static AesCmacPrfParameters create(int keySizeBytes) {
        // Any other size is rejected, and the message reports it in bits: 24 bytes gives "Invalid
        // key size 192".
        if (keySizeBytes == 16 || keySizeBytes == 32) {
            return new AesCmacPrfParameters(keySizeBytes);
        }
        // sneakyThrow never returns; the leading throw only satisfies the compiler's need for a
        // return or throw here.
        throw sneakyThrow(new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 128-bit and 256-bit are supported", new Object[]{Integer.valueOf(keySizeBytes * 8)})));
    }

    public final boolean equals(Object o) {
        if (!(o instanceof AesCmacPrfParameters)) {
            return false;
        }
        if (((AesCmacPrfParameters) o).keySizeBytes == this.keySizeBytes) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Mixing the class object into the hash keeps it apart from a plain hash of the same int.
        return Objects.hash(new Object[]{AesCmacPrfParameters.class, Integer.valueOf(this.keySizeBytes)});
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("AesCmac PRF Parameters (");
        return StringFormat.appendAndBuild(this.keySizeBytes, "-byte key)", builder);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
