// Stand-in for Compose UI's composition locals (headless; see README, "Stand-ins in stubs/"), under
// the name the paywall's offer badge reads: the density, of the system's font scale.
package unnamed;

import android.content.res.Resources;

public final class CompositionLocals {
    /**
     * Uses the system font scale only, with no pixel density, unlike LocalDensity.
     */
    public static final LocalKey density = new LocalKey(() -> new DensityConverter(Resources.getSystem().getConfiguration().fontScale), 1);
}
