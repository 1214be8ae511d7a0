package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The host of the biometric prompt that the PIN screen reads from PinKeys: shows the system prompt
 * with the title and cancel label, and runs onSuccess when the user is recognised.
 */
public interface ReviewPromptAction {
    /**
     * There is no failure or cancel callback. onSuccess is the only outcome that reaches the
     * caller.
     */
    void authenticate(String title, String cancelLabel, Function0 onSuccess);
}
