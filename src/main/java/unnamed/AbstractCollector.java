/*
 * Abstract subclass of CollectorBase that adds no members or behavior of its own.
 */
package unnamed;

public abstract class AbstractCollector extends CollectorBase {
}
