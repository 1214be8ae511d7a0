package unnamed;

/** The composition local through which the shell hands its NavigationHolder to the screens. */
public final class NavigationKeys {
    public static final LocalKey a = new LocalKey(() -> {
        throw new IllegalStateException("no navigation provided");
    }, 1);
}
