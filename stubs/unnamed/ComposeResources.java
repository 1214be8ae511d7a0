// Stand-in for Compose UI's resource helpers (headless; see README, "Stand-ins in stubs/"): a string
// resource read through the composition's context.
package unnamed;

import android.content.Context;

public final class ComposeResources {
    public static String stringResource(int id, Composer composer) {
        return ((Context) composer.consume(AndroidLocals.localContext)).getResources().getString(id);
    }
}
