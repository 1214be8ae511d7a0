package unnamed;

/** The about screen's top bar slots (DialogContentLambda 11): its title (9) and its back (10). */
public final class TopBarSlots {
    /**
     * These are static instances, so every composition of the top bar gets the same lambdas under
     * the same keys.
     */
    public static final ComposableLambdaImpl title = new ComposableLambdaImpl(-1100000009, false, new DialogContentLambda((byte) 9));
    public static final ComposableLambdaImpl navigationIcon = new ComposableLambdaImpl(-1100000010, false, new DialogContentLambda((byte) 10));
    /** The about screen's top bar, which the scaffold shows. */
    public static final ComposableLambdaImpl topBar = new ComposableLambdaImpl(-1100000011, false, new DialogContentLambda((byte) 11));
}
