// Stand-in for Compose animation's tween (headless; see README, "Stand-ins in stubs/"), under the name
// the paywall's offer badge calls: an AnimationSpecification of its duration (delay and easing taken
// as their defaults).
package unnamed;

public final class ActionRunner {
    public static AnimationSpecification tween(int durationMillis, int defaults, Object easing) {
        return new AnimationSpecification(durationMillis);
    }
}
