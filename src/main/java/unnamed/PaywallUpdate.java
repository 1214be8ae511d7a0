/*
 * Re-runs one of two composables for the stored view model when invoked with a composer: kind 1
 * calls PaywallContent, and any other kind calls PaywallScreen.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The shell's restart blocks: PaywallScreen (kinds 0 and 2) and PaywallContent (kind 1) again. */
public final class PaywallUpdate implements Function2 {
    public final ReminderCoverViewModel viewModel;
    public final int changed;
    public final byte kind;

    public PaywallUpdate(ReminderCoverViewModel viewModel, int changed, byte kind) {
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object a0, Object a1) {
        Composer composer = (Composer) a0;
        ((Integer) a1).getClass();
        // The stored changed flags go in with their lowest bit set; for example, 4 becomes 5
        // before updateChangedFlags.
        if (kind == 1) AppHelpersKt.PaywallContent(viewModel, composer, ChangedFlags.updateChangedFlags(changed | 1));
        else AppHelpersKt.PaywallScreen(viewModel, composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
