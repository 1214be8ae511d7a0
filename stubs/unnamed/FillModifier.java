// Stand-in for Compose foundation (headless; see README, "Stand-ins in stubs/"): the fill element of
// a modifier (fillMaxWidth). Nothing is measured, so it only stands in the chain.
package unnamed;

public final class FillModifier implements UiModifier {
}
