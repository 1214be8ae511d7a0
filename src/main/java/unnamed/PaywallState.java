package unnamed;

import kotlin.jvm.functions.Function0;

/** Kind 3: whether back goes somewhere in the shell (a pushed screen, or a tab other than Dreams). */
public final class PaywallState implements Function0 {
    public final NavigationStack navigation;
    public final byte kind;

    public PaywallState(NavigationStack navigation, byte kind) {
        this.navigation = navigation;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The Dreams tab with one entry gives false; a second entry on any tab, or any other tab
        // at its root, gives true.
        return navigation.currentStack().size() > 1 || navigation.getSelectedTab() != NavigationTab.Dreams;
    }
}
