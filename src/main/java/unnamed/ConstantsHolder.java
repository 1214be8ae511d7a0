/*
 * Exposes one shared constants source as the interface's default value.
 */
package unnamed;

public interface ConstantsHolder {
   ConstantsSource DEFAULT_VALUE = ConstantsSource.INSTANCE;
}
