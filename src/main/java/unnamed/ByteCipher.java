/*
 * Contract for two-way byte-array transforms; each method takes two byte arrays and may throw
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface ByteCipher
{
	byte[] encrypt(final byte[] p0, final byte[] p1) throws GeneralSecurityException;

	byte[] decrypt(final byte[] p0, final byte[] p1) throws GeneralSecurityException;
}
