// Stand-in for Compose material's TopAppBarScrollBehavior (headless; see README, "Stand-ins in
// stubs/"): what a large top app bar collapses by as the content under it scrolls. Nothing scrolls
// or is measured here, so it holds nothing; the bar keeps it and stays expanded.
package unnamed;

public final class ScrollBehavior {
    /** TopAppBarDefaults.exitUntilCollapsedScrollBehavior: one a composition, remembered. */
    public static ScrollBehavior exitUntilCollapsed(Composer composer) {
        Object behavior = composer.rememberedValue();
        if (behavior == RememberSentinel.EMPTY) {
            behavior = new ScrollBehavior();
            composer.updateRememberedValue(behavior);
        }
        return (ScrollBehavior) behavior;
    }
}
