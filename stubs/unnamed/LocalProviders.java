// Stand-in for Compose's CompositionLocalProvider (headless; see README, "Stand-ins in stubs/"):
// composes content with the given value standing for its local.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class LocalProviders {
    public static void provide(ProvidedValue value, Function2 content, Composer composer, int changed) {
        composer.startProviders(new ProvidedValue[]{value});
        content.invoke(composer, (changed >> 3) & 14);
        composer.endProviders();
    }
}
