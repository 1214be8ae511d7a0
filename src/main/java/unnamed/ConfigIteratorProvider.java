/*
 * Single-method interface that yields an Iterator of values from a ScopeFrame and an expression
 * string.
 */
package unnamed;

import java.util.Iterator;

public interface ConfigIteratorProvider {
    Iterator iterateValues(ScopeFrame initFrame, String expr);
}
