/*
 * Re-runs AppHelpersKt.BottomNavigation with the navigation, padding, visibility, both item lists,
 * flag and changed bits captured at construction. Only the composer comes from the invocation.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** BottomNavigation's restart block: the same call again. */
public final class BottomNavUpdate implements Function2 {
    public final NavigationStack navigation;
    public final PaddingHolder padding;
    public final boolean visible;
    /**
     * Both lists are kept as the references passed in, not copied, so changes made to them later
     * show up in the next run.
     */
    public final ArrayList items;
    public final ArrayList extraItems;
    public final boolean flag;
    public final int changed;

    public BottomNavUpdate(NavigationStack navigation, PaddingHolder padding, boolean visible, ArrayList items, ArrayList extraItems, boolean flag, int changed) {
        this.navigation = navigation;
        this.padding = padding;
        this.visible = visible;
        this.items = items;
        this.extraItems = extraItems;
        this.flag = flag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object a0, Object a1) {
        ((Integer) a1).getClass();
        // The captured changed bits get their lowest bit set before ChangedFlags rewrites them;
        // for example 4 becomes 5.
        AppHelpersKt.BottomNavigation(navigation, padding, visible, items, extraItems, flag, (Composer) a0, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
