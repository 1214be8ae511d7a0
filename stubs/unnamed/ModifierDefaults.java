// Stand-in for Compose UI (headless; see README, "Stand-ins in stubs/"): another name of the
// empty modifier, under which the PIN field starts its chains (DEFAULT; an instance of its own, not
// ModifierRoot.INSTANCE).
package unnamed;

public final class ModifierDefaults extends ModifierRoot {
    /**
     * Compose has one empty Modifier. This instance is not INSTANCE, so then and flatten keep it
     * in a chain as an element.
     */
    public static final ModifierDefaults DEFAULT = new ModifierDefaults();

    private ModifierDefaults() {
    }
}
