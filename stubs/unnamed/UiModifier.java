// Stand-in for Compose UI's Modifier (headless; see README, "Stand-ins in stubs/"): another name
// for Modifier2; every modifier the stand-in makes is one.
package unnamed;

public interface UiModifier extends MaterializedModifier {
    UiModifier EMPTY = ModifierRoot.INSTANCE;
}
