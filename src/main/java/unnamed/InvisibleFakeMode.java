/*
 * Defines a single mode constant named "invisible_fake", passed to NamedMode with the flag set to
 * false.
 */
package unnamed;

public final class InvisibleFakeMode extends NamedMode {

	public static final InvisibleFakeMode INVISIBLE_FAKE = new InvisibleFakeMode("invisible_fake", false);

	public InvisibleFakeMode(String mode, boolean fake) {
		super(mode, fake);
	}
}
