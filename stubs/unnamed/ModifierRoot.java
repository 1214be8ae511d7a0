// Stand-in for Compose UI (headless; see README, "Stand-ins in stubs/"): the empty modifier, the
// start of every chain (EmptyModifier is another name; there is one instance).
package unnamed;

public class ModifierRoot implements UiModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
    public static final EmptyModifier empty = INSTANCE;
    public static final EmptyModifier base = INSTANCE;

    ModifierRoot() {
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
