// Stand-in for Compose UI (headless; see README, "Stand-ins in stubs/"): painterResource under the
// name the about screen calls, as IconResources.getPainter.
package unnamed;

public final class Classifier {
    public static IconPainter loadPainter(int id, Composer composer) {
        return IconResources.getPainter(id, composer);
    }
}
