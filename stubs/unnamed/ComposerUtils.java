// Stand-in for the Compose runtime (headless; see README, "Stand-ins in stubs/"): the top bars of
// the PIN screen (o) and of the passcode settings (l), which show nothing.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposerUtils {
    public static final ComposableLambdaImpl l = new ComposableLambdaImpl(0, false, (Function2) (composer, changed) -> kotlin.Unit.INSTANCE);

    public static final ComposableLambdaImpl o = new ComposableLambdaImpl(0, false, (Function2) (composer, changed) -> kotlin.Unit.INSTANCE);
}
