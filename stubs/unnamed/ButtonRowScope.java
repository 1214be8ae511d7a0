// Stand-in for Compose foundation (headless; see README, "Stand-ins in stubs/"): the scope a
// button's content runs in (RowScope). Nothing is laid out, so it holds nothing.
package unnamed;

public final class ButtonRowScope {
    public static final ButtonRowScope INSTANCE = new ButtonRowScope();
}
