package unnamed;

/** No passcode entered before: the entry is the first of the two. */
public final class Empty implements Outcome {
    /**
     * The only instance, since the constructor is private; outcomes are compared against this one
     * or told apart by type.
     */
    public static final Empty INSTANCE = new Empty();

    private Empty() {
    }
}
