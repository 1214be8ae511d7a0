/*
 * Three constants with no fields or behaviour; users of the enum give them meaning.
 */
package unnamed;

public enum SynthesisFilter {
    ALL,
    ONLY_NON_SYNTHESIZED,
    NONE,
}
