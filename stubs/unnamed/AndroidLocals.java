// Stand-in for Compose UI's Android composition locals (headless; see README, "Stand-ins in
// stubs/"): the context and the view of the composition, which setContent provides.
package unnamed;

public final class AndroidLocals {
    public static final LocalKey localContext = new LocalKey(() -> {
        throw new IllegalStateException("no context provided");
    }, 1);
    public static final LocalKey LOCAL_VIEW = new LocalKey(() -> {
        throw new IllegalStateException("no view provided");
    }, 1);
}
