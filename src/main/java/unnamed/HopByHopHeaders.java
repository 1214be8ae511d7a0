/*
 * Holds a fixed-size list of two header names.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public abstract class HopByHopHeaders {
    public static final List hopByHopHeaders;

    static {
        List<String> asList = Arrays.asList(new String[]{"Transfer-Encoding", "Upgrade"});
        // Fails with a NullPointerException if the list is null.
        asList.getClass();
        hopByHopHeaders = asList;
    }
}
