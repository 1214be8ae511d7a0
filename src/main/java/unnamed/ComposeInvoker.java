/*
 * Stores the arguments of one of two composable calls and replays that call when invoked with a
 * composer and a changed value. The kind byte, set by whichever constructor was used, selects the
 * target: kind 0 calls MainScreenKt.ScreenSection and kind 1 calls AppHelpersKt.PasscodeField. The
 * arguments are kept in four untyped slots and cast back to their declared types in invoke, so
 * each constructor's slot order must match those casts.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeInvoker implements Function2 {
    public final byte kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final UiModifier modifier;
    public final int changed;
    public final int changedMask;
    public final int changedFlags;
    /**
     * Narrowed to a byte, so only the low eight bits survive; for example, 0x1FF is stored as -1.
     */
    public final byte defaultMask;

    public ComposeInvoker(UiModifier modifier, ScreenState arg0, ScreenActions arg1, IconSpec arg2, int changed,
                          int changedMask, SlotLambda arg3, int changedFlags, int defaultMask) {
        this.kind = (byte) 0;
        this.modifier = modifier;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.changed = changed;
        this.changedMask = changedMask;
        this.arg3 = arg3;
        this.changedFlags = changedFlags;
        this.defaultMask = (byte) defaultMask;
    }

    public ComposeInvoker(String arg0, int changed, int changedMask, Function1 onChange, Function0 onSubmit,
                          Function0 onCancel, UiModifier modifier, int changedFlags, int defaultMask) {
        // Here the slots hold the text, the change handler, the submit handler and the cancel
        // handler, and the default branch reads them back in that order.
        this.kind = (byte) 1;
        this.arg0 = arg0;
        this.changed = changed;
        this.changedMask = changedMask;
        this.arg1 = onChange;
        this.arg2 = onSubmit;
        this.arg3 = onCancel;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultMask = (byte) defaultMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        byte kind = this.kind;
        int flags = this.changedFlags;
        Object slot = this.arg3;
        Object third = this.arg2;
        Object second = this.arg1;
        Object first = this.arg0;
        switch (kind) {
            case 0: {
                ScreenState state = (ScreenState) first;
                ScreenActions actions = (ScreenActions) second;
                IconSpec icon = (IconSpec) third;
                SlotLambda content = (SlotLambda) slot;
                UiComposer composer = (UiComposer) composerValue;
                ((Integer) changedValue).getClass();
                // Bit 0 of the stored flags is forced on before RecomposeFlags.update; for
                // example, stored flags 6 become 7.
                int updatedFlags = RecomposeFlags.update(flags | 1);
                MainScreenKt.ScreenSection(modifier, state, actions, icon, changed, changedMask, content, composer,
                        updatedFlags, defaultMask);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 takes this branch, and only the second constructor sets such a
            // kind (1).
            default: {
                String text = (String) first;
                Function1 onChange = (Function1) second;
                Function0 onSubmit = (Function0) third;
                Function0 onCancel = (Function0) slot;
                UiComposer composer = (UiComposer) composerValue;
                ((Integer) changedValue).getClass();
                int updatedFlags = RecomposeFlags.update(flags | 1);
                AppHelpersKt.PasscodeField(text, changed, changedMask, onChange, onSubmit, onCancel, modifier, composer,
                        updatedFlags, defaultMask);
                return Unit.INSTANCE;
            }
        }

    }
}
