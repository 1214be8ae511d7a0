/*
 * Named algorithm tokens with three shared constants. Because equals is not overridden, two
 * instances match only when they are the same object, even if their names are equal.
 */
package unnamed;

public final class HashAlgorithm2
{
	public static final HashAlgorithm2 SHA256;
	public static final HashAlgorithm2 SHA384;
	public static final HashAlgorithm2 SHA512;
	public final String name;

	static {
		SHA256 = new HashAlgorithm2("SHA256");
		SHA384 = new HashAlgorithm2("SHA384");
		SHA512 = new HashAlgorithm2("SHA512");
	}

	public HashAlgorithm2(final String name) {
		this.name = name;
	}

	public final String toString() {
		return this.name;
	}
}
