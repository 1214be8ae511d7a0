/*
 * Holds a labelled, ordered chain of token nodes with head and tail pointers and an entry list
 * that starts empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class TokenChain {
    public final ArrayList entries;

    @Nullable
    public TokenNode head;
    public final String label;
    public int order;

    @Nullable
    public TokenNode tail;

    public TokenChain(int i, String label) {
        this.order = i;
        this.label = label;
        this.entries = new ArrayList<>(0);
        TokenCallback.Companion.getClass();
        // Each registered callback is dereferenced, so a null entry in the list throws during
        // construction.
        for (TokenCallback callback : (List<TokenCallback>) TokenCallbacks.all()) {
            callback.getClass();
        }
    }
}
