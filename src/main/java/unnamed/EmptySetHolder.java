/*
 * Holds one shared ObservableSet, built with argument 0 when the class loads.
 */
package unnamed;

public abstract class EmptySetHolder {
    public static final ObservableSet defaultValue = new ObservableSet(0);
}
