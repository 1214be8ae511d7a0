/*
 * ScopeNode subtype holding one mutable BaseCallback reference named scope.
 */
package unnamed;

public final class ScopedState extends ScopeNode {
    public BaseCallback scope;
}
