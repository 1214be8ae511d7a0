package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The shell's saved states' first values: the selected tab (kind 24, Dreams) and two flags (26, 27);
 * the delete-account dialog's typed confirmation (25, empty).
 */
public final class ActionKey implements Function0 {
    public final byte kind;

    public ActionKey(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 24) return StateFactory.mutableStateOf(NavigationTab.Dreams);
        // The typed confirmation starts empty.
        if (kind == 25) return StateFactory.mutableStateOf("");
        // Every other kind, including 26 and 27, starts as false.
        return StateFactory.mutableStateOf(Boolean.FALSE);
    }
}
