// Stand-in for Compose animation's AnimationSpec (headless; see README, "Stand-ins in stubs/"): a
// tween's duration. Nothing is animated: a change shows at once.
package unnamed;

public final class AnimationSpecification {
    public final int durationMillis;

    public AnimationSpecification(int durationMillis) {
        this.durationMillis = durationMillis;
    }
}
