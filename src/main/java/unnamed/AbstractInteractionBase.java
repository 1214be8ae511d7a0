/*
 * An abstract subclass of ParentBase that adds no fields or methods.
 */
package unnamed;

public abstract class AbstractInteractionBase extends ParentBase {
}
