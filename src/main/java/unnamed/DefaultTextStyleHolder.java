/*
 * Holds one shared text style, copied from the default with a standard line-height configuration.
 */
package unnamed;

public abstract class DefaultTextStyleHolder {
    public static final TextStyleSpec DEFAULT_STYLE = TextStyleSpec.copy(TextStyleSpec.DEFAULT, 0L, 0L, null, null, 0L, 0L, new LineHeightConfig(LineHeightAlignment.STANDARD, 0, 0), 15204351);
}
