/*
 * A restart callback that calls AppHelpersKt.BiometricsPrompt again with every argument captured
 * at construction, taking only the composer from the invocation. The invocation's own second
 * argument is ignored. The defaults bits are passed through unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The restart of the passcode prompt (AppHelpersKt.BiometricsPrompt) with its arguments. */
public final class BiometricsUpdate implements Function2 {
    /**
     * These fields mirror BiometricsPrompt's parameters in the same order, so one instance
     * reproduces one exact call.
     */
    public final Function1 onPasscode;
    public final boolean biometricsEnabled;
    public final ReviewPromptAction promptAction;
    public final Function0 onUnlocked;
    public final Modifier2 modifier;
    public final int changed;
    public final int defaults;

    public BiometricsUpdate(Function1 onPasscode, boolean biometricsEnabled, ReviewPromptAction promptAction, Function0 onUnlocked, Modifier2 modifier, int changed, int defaults) {
        this.onPasscode = onPasscode;
        this.biometricsEnabled = biometricsEnabled;
        this.promptAction = promptAction;
        this.onUnlocked = onUnlocked;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The parameter named changed shadows the field, so this.changed is what carries the
        // captured flags. Its lowest bit is set before BitUtils.updateChangedFlags rewrites them;
        // for example 6 becomes 7 and 7 stays 7.
        AppHelpersKt.BiometricsPrompt(onPasscode, biometricsEnabled, promptAction, onUnlocked, modifier, (Composer) composer, BitUtils.updateChangedFlags(this.changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
