/*
 * Adds no members of its own and only gives PolicyBase a concrete final subtype.
 */
package unnamed;

public final class ExtraPolicy extends PolicyBase {
}
