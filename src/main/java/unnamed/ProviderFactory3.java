/*
 * Factory contract that builds a ScopedProvider for a given ScopedAction.
 */
package unnamed;

public interface ProviderFactory3 {

  ScopedProvider create(ScopedAction action);
}
