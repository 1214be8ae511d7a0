// Stand-in for Compose foundation (headless; see README, "Stand-ins in stubs/"): another name for
// the holder of the clickable modifier (ClickableModifiers).
package unnamed;

public final class ClickModifiers extends ClickableModifiers {
}
