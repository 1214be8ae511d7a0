/*
 * Rule that accepts a function according to its value-parameter count, chosen by an arity byte: 0
 * requires none, 1 exactly one, and any other value exactly two. Two shared instances cover the 0
 * and 1 cases, each carrying the message that states its requirement.
 */
package unnamed;

public final class ValueParameterCheck extends ValueParameterRule {
    public static final ValueParameterCheck NO_VALUE_PARAMETERS;
    public static final ValueParameterCheck SINGLE_VALUE_PARAMETER;
    public final byte arity;

    static {
        ValueParameterCheck valueParameterCheck = new ValueParameterCheck("must have no value parameters", (byte) 0);
        NO_VALUE_PARAMETERS = valueParameterCheck;
        ValueParameterCheck valueParameterCheck2 = new ValueParameterCheck("must have a single value parameter", (byte) 1);
        SINGLE_VALUE_PARAMETER = valueParameterCheck2;
    }

    public ValueParameterCheck(String str, byte b) {
        super(str, (byte) 1);
        this.arity = b;
    }

    @Override
    public final boolean isApplicable(FunctionDescriptor functionDescriptor) {
        byte b = this.arity;
        boolean z = false;
        switch (b) {
            case 0:
                return functionDescriptor.getValueParameters().isEmpty();
            case 1:
                return functionDescriptor.getValueParameters().size() == 1 ? true : z;
            // Any arity other than 0 or 1, such as 2, requires exactly two value parameters.
            default:
                return functionDescriptor.getValueParameters().size() == 2 ? true : z;
        }
    }
}
