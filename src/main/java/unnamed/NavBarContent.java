package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The navigation suite's second content slot (with the bar's visibility, padding and whether it
 * is a rail): the add-dream button, shown with the bar, which opens a new dream from the selected
 * tab (BoundReceiverFunction kind 4 on the navigation).
 */
public final class NavBarContent implements Function2 {
    public final boolean visible;
    public final PaddingHolder padding;
    public final boolean isRail;
    public final NavigationStack navigation;

    public NavBarContent(boolean visible, PaddingHolder padding, boolean isRail, NavigationStack navigation) {
        this.visible = visible;
        this.padding = padding;
        this.isRail = isRail;
        this.navigation = navigation;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // A new reference is built on each call, and invoking it calls addDream on the navigation.
        Function0 onAdd = new BoundReceiverFunction(0, navigation, NavigationStack.class, "addDream", "addDream()V", 0, (byte) 4);
        // The button's visibility follows the bar's; on a rail, !isRail passes false.
        AppHelpersKt.AddDreamSection(visible, true, !isRail, onAdd, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
