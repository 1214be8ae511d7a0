// Stand-in for Compose foundation (headless; see README, "Stand-ins in stubs/"): another name of the
// spaced arrangement (Spacing).
package unnamed;

public final class SpacedArrangement extends Spacing {
    public SpacedArrangement(float space, boolean rtlMirror, SpacingAlignment alignment) {
        super(space, rtlMirror, alignment);
    }
}
