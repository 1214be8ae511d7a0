/*
 * Status value that prints as IN_PROGRESS.
 */
package unnamed;

public final class InProgressStatus extends StatusValue {
    public final String toString() {
        return "IN_PROGRESS";
    }
}
