// Stand-in for Compose foundation (headless; see README, "Stand-ins in stubs/"): where a spaced
// arrangement puts its children when there is room left over (centred). Nothing is laid out.
package unnamed;

public final class SpacingAlignment {
}
