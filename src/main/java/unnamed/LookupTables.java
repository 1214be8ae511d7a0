/*
 * Holder for an EnumMap and a HashMap index supplied by the constructor.
 */
package unnamed;

import java.util.EnumMap;
import java.util.HashMap;

public final class LookupTables {
    public final EnumMap enumIndex;
    public final HashMap nameIndex;

    public LookupTables(EnumMap enumMap, HashMap hashMap, HashMap hashMap2) {
        this.enumIndex = enumMap;
        this.nameIndex = hashMap2;
    }
}
