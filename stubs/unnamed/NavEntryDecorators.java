// Stand-in for Navigation 3's entry decorators (headless; see README, "Stand-ins in stubs/"): the
// saved-state and view-model-store decorators of a back stack's entries. The stand-in keeps no
// per-entry state, so there are none.
package unnamed;

import java.util.ArrayList;

public final class NavEntryDecorators {
    public static ArrayList rememberViewModels(ViewModelStoreList entries, Composer composer) {
        return new ArrayList();
    }
}
