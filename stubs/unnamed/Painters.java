// Stand-in for Compose UI (headless; see README, "Stand-ins in stubs/"): painterResource under the
// name the detail menu's icons call, as IconResources.getPainter.
package unnamed;

public final class Painters {
    public static IconPainter painterResource(int id, Composer composer) {
        return IconResources.getPainter(id, composer);
    }
}
