// Stand-in for Compose UI (headless; see README, "Stand-ins in stubs/"): the painter of a
// drawable resource (ResourceHelpers.painterResource); kept, not drawn.
package unnamed;

public final class IconPainter {
    public final int id;

    public IconPainter(int id) {
        this.id = id;
    }
}
