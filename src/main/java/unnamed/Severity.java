/*
 * Three severity levels; in declaration order their ordinals are WARNING 0, ERROR 1, HIDDEN 2.
 */
package unnamed;

public enum Severity {
    WARNING,
    ERROR,
    HIDDEN;
}
