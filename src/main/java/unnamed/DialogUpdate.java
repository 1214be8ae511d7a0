/*
 * Calls an account dialog again with the callbacks and flags it was first called with, so Compose
 * can restart it with a fresh composer; kind picks the dialog.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The restart of the account's dialogs: kind 1 AppHelpersKt.DeleteAccountDialog, kind 2 SignOutDialog. */
public final class DialogUpdate implements Function2 {
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final int changed;
    public final byte kind;

    public DialogUpdate(Function0 onConfirm, Function0 onDismiss, int changed, byte kind) {
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Bit 0 is set on the stored flags before BitUtils.updateChangedFlags runs, and the
        // changed argument passed to invoke goes unused.
        int flags = BitUtils.updateChangedFlags(this.changed | 1);
        // Any kind other than 1 calls SignOutDialog.
        if (kind == 1) AppHelpersKt.DeleteAccountDialog(onConfirm, onDismiss, (Composer) composer, flags);
        else AppHelpersKt.SignOutDialog(onConfirm, onDismiss, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
