// Stand-in for the Compose runtime (headless; see README, "Stand-ins in stubs/"): the top bars of
// the PIN screen (PIN_SCREEN_TOP_BAR) and of the passcode settings (PASSCODE_SETTINGS_TOP_BAR),
// which show nothing.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposerUtils {
    public static final ComposableLambdaImpl PASSCODE_SETTINGS_TOP_BAR = new ComposableLambdaImpl(0, false, (Function2) (composer, changed) -> kotlin.Unit.INSTANCE);

    public static final ComposableLambdaImpl PIN_SCREEN_TOP_BAR = new ComposableLambdaImpl(0, false, (Function2) (composer, changed) -> kotlin.Unit.INSTANCE);
}
