/*
 * Names the three ColorRole roots, PRIMARY, SECONDARY and TERTIARY, that the token chains start
 * from.
 */
package unnamed;

public abstract class IconColors {
    public static final ColorRole primaryColor = ColorRole.PRIMARY;
    public static final ColorRole secondaryColor = ColorRole.SECONDARY;
    public static final ColorRole tertiaryColor = ColorRole.TERTIARY;
}
