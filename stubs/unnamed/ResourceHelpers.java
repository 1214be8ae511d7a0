// Stand-in for Compose UI (headless; see README, "Stand-ins in stubs/"): painterResource
// under the name the PIN field calls (I).
package unnamed;

public final class ResourceHelpers {
    public static IconPainter I(int id, Composer composer) {
        return new IconPainter(id);
    }
}
