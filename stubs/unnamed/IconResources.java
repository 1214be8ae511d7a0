// Stand-in for Compose UI (headless; see README, "Stand-ins in stubs/"): painterResource under the
// name the passcode settings call.
package unnamed;

public final class IconResources {
    public static IconPainter getPainter(int id, Composer composer) {
        return new IconPainter(id);
    }
}
