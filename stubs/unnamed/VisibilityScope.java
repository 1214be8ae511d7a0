// Stand-in for Compose animation's AnimatedVisibilityScope (headless; see README, "Stand-ins in
// stubs/"): the scope AnimatedVisibility (Surfaces.animatedVisibility) hands its content; nothing
// is called on it.
package unnamed;

public final class VisibilityScope {
    public static final VisibilityScope INSTANCE = new VisibilityScope();
}
