// Stand-in for Compose UI (headless; see README, "Stand-ins in stubs/"): stringResource,
// stringResource with arguments and pluralStringResource, under the holder the tag patterns call.
package unnamed;

import android.content.Context;

public final class ResourceStrings {
    public static String string(int id, Composer composer) {
        return ComposeResources.stringResource(id, composer);
    }

    public static String formattedString(int id, Object[] args, Composer composer) {
        return StringResources.formattedStringResource(id, args, composer);
    }

    public static String pluralString(int id, int count, Object[] args, Composer composer) {
        return ((Context) composer.consume(AndroidLocals.localContext)).getResources().getQuantityString(id, count, args);
    }
}
