/*
 * Holds one SharedValue that is created when the class is initialized.
 */
package unnamed;

public abstract class SharedHolder {
    public static final SharedValue instance = new SharedValue();
}
