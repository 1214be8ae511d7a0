/*
 * Draws one always-enabled dialog text button that runs onClick. Its test tag and its content are
 * chosen by kind.
 */
package unnamed;

import com.torsavio.dreamcatcher.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The account dialogs' plain buttons, as AppHelpersKt gives them: kind 1 the sign-out dialog's
 * confirm (its label DialogActionsLambda 3, "sign-out-confirm"), kind 2 its cancel, kind 0 the
 * delete-account dialog's cancel; each runs [onClick].
 */
public final class ClickAction implements Function2 {
    public final Function0 onClick;
    public final byte kind;

    public ClickAction(Function0 onClick, byte kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only kind 1 gets the confirm branch. Every other kind falls through to the cancel
        // branch, not just 0 and 2.
        if (kind == 1) {
            Buttons.textButton(onClick, CoroutineLauncher.testTag(ModifierRoot.INSTANCE, "sign-out-confirm"), true, null, null, null,
                    new DialogActionsLambda((byte) 3), composer, 0, 0);
        } else {
            // The cancel label is resolved once with the dialog's composer and captured by the
            // content lambda below.
            String label = StringResources.stringResource(R.string.cancel, composer);
            // The tag is delete-account-cancel only for kind 0 and sign-out-cancel for any other
            // kind. The enabled flag is fixed to true, so these buttons never turn off.
            Buttons.textButton(onClick, CoroutineLauncher.testTag(ModifierRoot.INSTANCE, kind == 0 ? "delete-account-cancel" : "sign-out-cancel"), true,
                    null, null, null, new ComposableLambdaImpl(kind, false, (kotlin.jvm.functions.Function3) (scope, c, flags) -> {
                        // The content ignores its scope and flags and draws the captured label
                        // with the composer it is handed.
                        Texts.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 262142);
                        return Unit.INSTANCE;
                    }), composer, 0, 0);
        }
        // Both branches add exactly one button and return Unit.
        return Unit.INSTANCE;
    }
}
