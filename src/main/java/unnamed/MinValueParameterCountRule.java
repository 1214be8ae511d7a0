/*
 * Passes a callable only if it has at least the given number of value parameters; the failure
 * message adds a plural s when that minimum exceeds one.
 */
package unnamed;

public final class MinValueParameterCountRule extends ValueParameterRule {
    public final byte minCount;

    public MinValueParameterCountRule(final int minCount) {
        super(MessageFormatter.builderOf("must have at least ", minCount, " value parameter").append(minCount > 1 ? "s" : "").toString(), (byte)1);
        this.minCount = (byte)minCount;
    }

    @Override
    public final boolean check(final CallableMember function) {
        return function.getValueParameters().size() >= this.minCount;
    }
}
