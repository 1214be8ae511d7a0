package unnamed;

/**
 * The composition local of the app's navigation (NavigationHolder). Outside the app shell, which
 * provides its back stack, there is no stack to navigate.
 */
public final class NavigationKeys {
    public static final LocalKey a = new LocalKey(() -> new NavigationHolder(null), 1);
}
