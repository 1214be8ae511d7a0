package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The navigation suite's second content slot (with the bar's visibility, padding and whether it
 * is a rail). Its body is not in the tree: it shows nothing.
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
        return Unit.INSTANCE;
    }
}
