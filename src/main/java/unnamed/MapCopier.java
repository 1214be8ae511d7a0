/*
 * Merges one FieldMap into another and returns the result. If from is empty, target is returned as
 * it is. An immutable target is first replaced by its mutable copy, so callers must keep the
 * returned map rather than the one they passed in.
 */
package unnamed;

import java.util.AbstractMap;

public final class MapCopier {
    public static FieldMap copyInto(Object target, Object from) {
        FieldMap result = (FieldMap) target;
        AbstractMap entries = (FieldMap) from;
        if (!entries.isEmpty()) {
            if (!result.mutable) {
                result = result.mutableCopy();
            }
            result.checkMutable();
            if (!entries.isEmpty()) {
                result.putAll(entries);
            }
        }
        return result;
    }
}
