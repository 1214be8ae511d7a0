/*
 * A click callback that navigates the shell's NavigationStack to the root screen of the tab it was
 * built for.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A tab item's click (kind 7): selects its tab in the shell. */
public final class TabCallback implements Function0 {
    public final byte kind;
    public final NavigationStack navigation;
    public final NavigationTab tab;

    public TabCallback(NavigationStack navigation, NavigationTab tab, byte kind) {
        this.kind = kind;
        this.navigation = navigation;
        this.tab = tab;
    }

    @Override
    public final Object invoke() {
        // The tab is fixed when the callback is built, so each tab item needs its own instance.
        navigation.navigate(tab.rootScreen);
        return Unit.INSTANCE;
    }
}
