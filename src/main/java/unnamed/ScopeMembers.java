/*
 * Looks up a scope's functions, properties and classifiers for a context, and its contributed
 * variables by name.
 */
package unnamed;

import java.util.Collection;

public interface ScopeMembers {
   Collection getFunctions(ScopeContext context);

   Collection getProperties(ScopeContext context);

   Collection getClassifiers(ScopeContext context);

   Collection getContributedVariables(MemberName name, ScopeContext context);
}
