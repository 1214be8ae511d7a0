/*
 * Runs the biometric prompt with a fixed title and cancel label when invoked. The unlock callback
 * goes to promptAction unchanged, so promptAction decides when it runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Shows the biometric prompt (title and cancel label) through its host; success unlocks. */
public final class BiometricAction implements Function0 {
    public final StateHolderRef scope;
    public final ReviewPromptAction promptAction;
    public final String title;
    public final String cancelLabel;
    public final Function0 onUnlocked;

    public BiometricAction(StateHolderRef scope, ReviewPromptAction promptAction, String title, String cancelLabel, Function0 onUnlocked) {
        this.scope = scope;
        this.promptAction = promptAction;
        this.title = title;
        this.cancelLabel = cancelLabel;
        this.onUnlocked = onUnlocked;
    }

    @Override
    public Object invoke() {
        // invoke returns Unit as soon as authenticate returns. It never reads the prompt's result,
        // so any success or failure reaches the caller only through what promptAction does with
        // onUnlocked.
        promptAction.authenticate(title, cancelLabel, onUnlocked);
        return Unit.INSTANCE;
    }
}
