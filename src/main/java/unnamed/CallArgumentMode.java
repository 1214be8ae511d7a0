/*
 * Enumerates two call modes, CALL_BY_NAME and POSITIONAL_CALL, whose ordinals follow declaration
 * order.
 */
package unnamed;

public enum CallArgumentMode {
    CALL_BY_NAME,
    POSITIONAL_CALL;
}
