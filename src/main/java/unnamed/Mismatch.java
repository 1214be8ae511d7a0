package unnamed;

/** The second entry of a new passcode is not the first. */
public final class Mismatch implements Outcome {
    /**
     * The only instance, since the constructor is private; compare by identity or by type.
     */
    public static final Mismatch INSTANCE = new Mismatch();

    private Mismatch() {
    }
}
