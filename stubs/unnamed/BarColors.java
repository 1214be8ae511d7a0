// Stand-in for Compose material's top app bar colours (headless; see README, "Stand-ins in
// stubs/"): the container colour and the scrolled one, kept as given; nothing is drawn.
package unnamed;

public final class BarColors {
    public final long containerColor;
    public final long scrolledContainerColor;

    private BarColors(long containerColor, long scrolledContainerColor) {
        this.containerColor = containerColor;
        this.scrolledContainerColor = scrolledContainerColor;
    }

    public static BarColors colors(long containerColor, long scrolledContainerColor, Composer composer, int defaults) {
        return new BarColors(containerColor, scrolledContainerColor);
    }
}
