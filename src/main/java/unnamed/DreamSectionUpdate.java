/*
 * Restart lambda that keeps the arguments of one AddDreamSection call with its changed flags, and
 * on each invoke composes AddDreamSection again with those same values through the composer it is
 * handed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** AddDreamSection's restart: composes it again with the same arguments. */
public final class DreamSectionUpdate implements Function2 {
    public final boolean visible;
    public final boolean enabled;
    public final boolean expanded;
    public final Function0 onAdd;
    public final int changed;

    public DreamSectionUpdate(boolean visible, boolean enabled, boolean expanded, Function0 onAdd, int changed) {
        this.visible = visible;
        this.enabled = enabled;
        this.expanded = expanded;
        this.onAdd = onAdd;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The stored flags are ORed with 1 before updateChangedFlags; the second argument is not
        // read.
        AppHelpersKt.AddDreamSection(visible, enabled, expanded, onAdd, (Composer) composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
