/*
 * A marker interface that adds no members to ObservableBase.
 */
package unnamed;

public interface ObservableLayer extends ObservableBase {
}
