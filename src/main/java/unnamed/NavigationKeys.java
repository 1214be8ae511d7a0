package unnamed;

/**
 * The composition local through which the shell hands its NavigationHolder to the screens. Outside
 * the app shell, which provides its back stack, there is no stack to navigate.
 */
public final class NavigationKeys {
    public static final LocalKey LOCAL_NAVIGATION = new LocalKey(() -> new NavigationHolder(null, null, null, null, null, null), 1);
}
