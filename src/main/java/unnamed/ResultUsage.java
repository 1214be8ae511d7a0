/*
 * Enumerates three result-usage categories that carry no fields or behavior.
 */
package unnamed;

public enum ResultUsage {
    MustUse,
    ExplicitlyIgnorable,
    Unspecified
}
