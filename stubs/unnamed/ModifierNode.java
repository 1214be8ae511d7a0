// Stand-in for Compose material (headless; see README, "Stand-ins in stubs/"): a text style of the
// theme's typography, as the PIN field hands it to the text. Nothing is drawn with it.
package unnamed;

public final class ModifierNode {
}
