/*
 * Shared spring specifications in two groups. The first group passes 0.9 with 300, 700 and 1400,
 * and the second passes 1.0 with 800, 1600 and 3800. Every call passes null and 4 as its last two
 * arguments.
 */
package unnamed;

public final class SpringPresets {
    public static final SpringPresets INSTANCE = new SpringPresets();
    public static final Coordinate dampedSpring300 = SpringSpecs.spring(0.9F, 300.0F, null, 4);
    public static final Coordinate dampedSpring700 = SpringSpecs.spring(0.9F, 700.0F, null, 4);
    public static final Coordinate dampedSpring1400 = SpringSpecs.spring(0.9F, 1400.0F, null, 4);
    public static final Coordinate noBouncySpring800 = SpringSpecs.spring(1.0F, 800.0F, null, 4);
    public static final Coordinate noBouncySpring1600 = SpringSpecs.spring(1.0F, 1600.0F, null, 4);
    public static final Coordinate noBouncySpring3800 = SpringSpecs.spring(1.0F, 3800.0F, null, 4);
}
