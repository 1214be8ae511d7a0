/*
 * Passes a source and an int straight to rz2's constructor, adding nothing.
 */
package unnamed;

public final class DefaultRuleSet extends rz2 {
    public DefaultRuleSet(n86 source, int i) {
        super(source, i);
    }
}
