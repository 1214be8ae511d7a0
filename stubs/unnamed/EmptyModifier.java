// Stand-in for Compose UI (headless; see README, "Stand-ins in stubs/"): another name for the
// empty modifier (ModifierRoot.INSTANCE).
package unnamed;

public final class EmptyModifier extends ModifierRoot implements ModifierElement {
    public static final EmptyModifier instance = INSTANCE;

    EmptyModifier() {
    }
}
