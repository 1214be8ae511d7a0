// Stand-in for Compose UI (headless; see README, "Stand-ins in stubs/"): a text style as the
// passcode settings read it from the theme; nothing is drawn with it.
package unnamed;

public final class TypeStyle {
}
