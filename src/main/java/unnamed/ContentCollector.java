/*
 * Interface that takes an FqName to test acceptance, to fill a caller's list, or to return a
 * predicate-filtered collection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function1;

public interface ContentCollector {
    boolean accept(FqName fqName);

    void collect(FqName fqName, ArrayList result);

    Collection collectFiltered(FqName fqName, Function1 predicate);
}
