/*
 * Runs the dispose step for one key: it removes the key from the active set and, unless the key is
 * also in the retained set, calls each listener in the state's list with that key. The listener
 * list is read from the state at dispose time, not when the notifier is built.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

public final class RemovalNotifier implements DisposeHandle {
    public final Set activeKeys;
    public final String key;
    public final Set retainedKeys;
    public final MutableState listenersState;

    public RemovalNotifier(Set activeKeys, String key, Set retainedKeys, MutableState listenersState) {
        this.activeKeys = activeKeys;
        this.key = key;
        this.retainedKeys = retainedKeys;
        this.listenersState = listenersState;
    }

    @Override 
    public final void dispose() {
        boolean wasPresent = this.activeKeys.remove(this.key);
        // Nothing is notified when the key was not in the active set, so a second dispose in a row
        // stays silent; a retained key is still removed from the active set but also stays silent.
        if(this.retainedKeys.contains(this.key) || !wasPresent) {
            return;
        }
        List listeners = (List) this.listenersState.getValue();
        String key = this.key;
        if(!(listeners instanceof RandomAccess)) {
            // Lists without random access are walked over a reversed copy from reversedCopy
            // instead of by index.
            for(RemovalListener listener : (List<RemovalListener>) CollectionsVersionBindings.reversedCopy((Iterable) listeners)) {
                listener.callback.invoke(key);
            }
            return;
        }
        // Listeners are notified from the last one to the first
        int i = ((Collection) listeners).size() - 1;
        // An empty list gives i = -1 and returns before the loop.
        if(i < 0) {
            return;
        }
        while(true) {
            RemovalListener listener = (RemovalListener) listeners.get(i);
            listener.callback.invoke(key);
            if(i == 0) {
                break;
            }
            --i;
        }
    }
}
