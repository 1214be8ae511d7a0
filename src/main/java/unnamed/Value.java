package unnamed;

/** The new passcode, entered twice the same. */
public final class Value implements Outcome {
    /**
     * The passcode is kept as a string, so leading zeros stay.
     */
    public final String text;

    public Value(String text) {
        this.text = text;
    }
}
