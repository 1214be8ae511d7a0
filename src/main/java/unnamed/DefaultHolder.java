/*
 * Exposes one ValueCache through a static instance created when the class is initialized.
 */
package unnamed;

public final class DefaultHolder {
    public final ValueCache cache = new ValueCache();
    public static final DefaultHolder instance = new DefaultHolder();
}
