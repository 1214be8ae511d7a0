/*
 * Exposes an eagerly created shared instance of this SingletonBase subclass as INSTANCE.
 */
package unnamed;

public final class SharedSingleton extends SingletonBase {
    public static final SharedSingleton INSTANCE = new SharedSingleton();
}
