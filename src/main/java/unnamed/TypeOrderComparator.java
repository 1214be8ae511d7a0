/*
 * Orders script values for sorting. Undefined values sort after all others. Defined values are
 * compared by their string forms, or, when a ResultSet comparison function is supplied, by calling
 * it with typeContext and the pair and converting its numeric result through ScriptMath.toInteger
 * to an int.
 */
package unnamed;

import java.util.Arrays;
import java.util.Comparator;

public final class TypeOrderComparator implements Comparator {
    /**
     * Optional comparison function; null makes compare fall back to comparing string forms.
     */
    public final ResultSet strategy;
    public final TypeSubstitutionContext typeContext;

    public TypeOrderComparator(ResultSet resultSet, TypeSubstitutionContext typeSubstitutionContext) {
        this.strategy = resultSet;
        this.typeContext = typeSubstitutionContext;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        ScriptValue first = (ScriptValue) obj;
        boolean firstUndefined = first instanceof UndefinedValue;
        ScriptValue second = (ScriptValue) obj2;
        if (firstUndefined) {
            // Undefined values sort last: two undefined values compare equal, undefined against
            // defined gives 1, defined against undefined gives -1.
            return !(second instanceof UndefinedValue) ? 1 : 0;
        } else if (second instanceof UndefinedValue) {
            return -1;
        } else {
            ResultSet resultSet = this.strategy;
            if (resultSet == null) {
                return first.stringValue().compareTo(second.stringValue());
            }
            // The function receives the two values as a list in the order first, second; its
            // number result goes through ScriptMath.toInteger and is cast to int, and the sign of
            // that int decides the order.
            return (int) ScriptMath.toInteger(
                    resultSet.callFunction(this.typeContext, Arrays.asList(new ScriptValue[]{first, second}))
                            .numberValue());
        }
    }
}
