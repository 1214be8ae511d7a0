package unnamed;

/** The composition local of the review prompt's action that the shell hands on (none by default). */
public final class PinKeys {
    public static final LocalKey a = new LocalKey(() -> null, 1);
}
