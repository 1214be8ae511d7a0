// Stand-in for Compose UI (headless; see README, "Stand-ins in stubs/"): stringResource, plain and
// formatted, under the holder the about screen calls (as StringResources).
package unnamed;

public final class Strings {
    public static String get(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }

    public static String format(int id, Object[] args, Composer composer) {
        return StringResources.formattedStringResource(id, args, composer);
    }
}
