// Stand-in for Navigation 3's back stack (headless; see README, "Stand-ins in stubs/"): a list of
// keys whose changes recompose, as a snapshot state list's do.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Unlike a snapshot list, set and addAll don't recompose.
 */
public final class ViewModelStoreList extends ArrayList<Object> {
    public ViewModelStoreList(Collection<?> keys) {
        super(keys);
    }

    @Override
    public boolean add(Object key) {
        Composer.scheduleRecomposition();
        return super.add(key);
    }

    @Override
    public Object remove(int index) {
        Composer.scheduleRecomposition();
        return super.remove(index);
    }

    @Override
    public void clear() {
        Composer.scheduleRecomposition();
        super.clear();
    }
}
