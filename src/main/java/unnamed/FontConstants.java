/*
 * Font spec interface exposing Constants.INSTANCE as the shared DEFAULT.
 */
package unnamed;

public interface FontConstants extends FontSpec {

    Constants DEFAULT = Constants.INSTANCE;
}
