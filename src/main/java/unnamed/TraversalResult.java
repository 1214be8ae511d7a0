/*
 * Enumerates three traversal outcomes: continue, skip the subtree and continue, or cancel.
 */
package unnamed;

public enum TraversalResult {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
