/*
 * Abstract subclass of BaseRecord2 that declares no members of its own.
 */
package unnamed;

public abstract class AbstractHandler extends BaseRecord2 {
}
