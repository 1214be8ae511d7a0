/*
 * Delivers a ResultWrapper by kind. Kind 0 hands it to a ResultReceiver, and every other kind runs
 * the callbacks stored under a string key in ResultRegistry.
 */
package unnamed;

import java.util.ArrayList;

public final class ResultCallback2 implements ValueConsumer {
    public final byte kind;
    public final Object target;

    public ResultCallback2(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                ResultWrapper result = (ResultWrapper) obj;
                // Null is replaced by a ResultWrapper built with -3, so the receiver never gets
                // null.
                ResultWrapper delivered = result == null ? new ResultWrapper(-3) : result;
                ((ResultReceiver) this.target).deliver(delivered);
                return;
            }
            default: {
                ResultWrapper result = (ResultWrapper) obj;
                Object lock = ResultRegistry.lock;
                ArrayList callbacks;
                synchronized (lock) {
                    BindingMap map = ResultRegistry.map;
                    callbacks = (ArrayList) map.get((String) this.target);
                    if (callbacks == null) {
                        // With no callbacks under the key, nothing runs.
                        return;
                    }
                    // The entry is removed under the lock, so each stored list runs at most once
                    // and a later result for the same key finds nothing.
                    map.remove((String) this.target);
                }
                // Callbacks run outside the lock
                for (int i = 0; i < callbacks.size(); i++) {
                    ((ValueConsumer) callbacks.get(i)).accept(result);
                }
                return;
            }
        }
    }
}
