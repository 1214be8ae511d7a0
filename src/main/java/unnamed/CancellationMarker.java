/*
 * Wraps an optional CancellationException, with two shared static markers whose creation depends
 * on a global flag.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancellationMarker {
    public final CancellationException exception;

    static {
        // The static fields are declared below without initializers, so the values set here are
        // kept. With the flag on, both stay null; otherwise each is a distinct marker holding a
        // null exception.
        if (FutureFlags.generateCancellationCauses) {
            cancelMarker = null;
            cancelMarkerAlt = null;
        } else {
            cancelMarker = new CancellationMarker(null);
            cancelMarkerAlt = new CancellationMarker(null);
        }
    }

    public CancellationMarker(CancellationException cancellationException) {
        this.exception = cancellationException;
    }

    public static CancellationMarker cancelMarker;
    public static CancellationMarker cancelMarkerAlt;
}
