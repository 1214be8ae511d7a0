// Stand-in for Compose UI (headless; see README, "Stand-ins in stubs/"): painterResource, as the
// PIN field calls it.
package unnamed;

public final class ResourceHelpers {
    public static IconPainter painterResource(int id, Composer composer) {
        // Only the id is kept; Compose's painterResource loads the drawable.
        return new IconPainter(id);
    }
}
