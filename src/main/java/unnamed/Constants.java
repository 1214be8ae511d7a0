/*
 * Exposes a shared Constants instance and the DEFAULT value of DefaultValueHolder as static
 * fields.
 */
package unnamed;

public final class Constants {
    public static final Constants INSTANCE = new Constants();
    public static final DefaultValueHolder DEFAULT_VALUE = DefaultValueHolder.DEFAULT;
}
