package unnamed;

/** What the second entry of a new passcode comes to: none yet (Empty), Mismatch, or the Value set. */
public interface Outcome {
}
