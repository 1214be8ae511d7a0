/*
 * Builds, once at class load, an ordered set of class identifiers from the package and short name
 * of six primitive type pairs. A separate identifier for the bytes type is kept as defaultPair.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class TypePairRegistry {

    public static final LinkedHashSet pairs;

    public static final ClassIdentifier defaultPair;

    static {
        Iterable types = (Iterable) ArrayHelpers.asList(
                new TypePair[]{PrimitiveTypes.STRING,
                PrimitiveTypes.INT, PrimitiveTypes.LONG,
                PrimitiveTypes.BOOLEAN, PrimitiveTypes.DOUBLE,
                PrimitiveTypes.FLOAT});
        // A LinkedHashSet keeps the declaration order and drops duplicate identifiers.
        LinkedHashSet set = new LinkedHashSet();

        for (TypePair pair : (Iterable<TypePair>) types) {
            set.add(new ClassIdentifier(pair.getPackageName(), pair.fqName.shortName()));
        }

        pairs = set;
        TypePair bytes = PrimitiveTypes.BYTES;
        defaultPair = new ClassIdentifier(bytes.getPackageName(), bytes.fqName.shortName());
    }
}
