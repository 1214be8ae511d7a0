/*
 * Single shared instance of a MarkerBase subtype, reached through INSTANCE.
 */
package unnamed;

public final class SingletonObject extends MarkerBase {
    public static final SingletonObject INSTANCE = new SingletonObject();
}
