/*
 * Names a Callback subtype for tasks and adds no methods of its own.
 */
package unnamed;

public interface TaskListener extends Callback {
}
