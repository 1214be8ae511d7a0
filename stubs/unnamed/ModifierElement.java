// Stand-in for Compose UI (headless; see README, "Stand-ins in stubs/"): another name of the
// modifier type, under which the about screen reads the empty modifier (EMPTY, ModifierRoot.INSTANCE).
package unnamed;

public interface ModifierElement extends UiModifier {
    EmptyModifier EMPTY = ModifierRoot.INSTANCE;
}
