// Stand-in for Compose UI (headless; see README, "Stand-ins in stubs/"): stringResource, plain and
// formatted, under the holder the passcode settings call.
package unnamed;

import android.content.Context;

public final class StringResources {
    public static String stringResource(int id, Composer composer) {
        return ComposeResources.stringResource(id, composer);
    }

    public static String formattedStringResource(int id, Object[] args, Composer composer) {
        return ((Context) composer.consume(AndroidLocals.localContext)).getResources().getString(id, args);
    }
}
