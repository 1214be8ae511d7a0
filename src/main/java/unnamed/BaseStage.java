/*
 * Abstract subclass of Stage that adds no fields or methods.
 */
package unnamed;

public abstract class BaseStage extends Stage {
}
