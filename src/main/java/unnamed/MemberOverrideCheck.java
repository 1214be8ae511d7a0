/*
 * Conflict resolver with priority 1. It answers 3 when Overrides.match rejects the pair and 2
 * otherwise, except that a narrower path can answer 2 early. That path applies only when the first
 * declaration is a ClassDescriptor, the second is a non-local ClassSymbol, and the second's name
 * is in methodNames or erasedNames.
 */
package unnamed;

import java.util.ArrayList;

public final class MemberOverrideCheck implements ConflictResolver {
    @Override // unnamed.ConflictResolver
    public final int getPriority() {
        return 1;
    }

    @Override // unnamed.ConflictResolver
    public final int resolveConflict(Declaration declaration, Declaration declaration2, TypeContext context) {
        // Each getClass call throws NullPointerException on a null declaration.
        declaration.getClass();
        declaration2.getClass();
        check: {
            if (declaration instanceof ClassDescriptor && declaration2 instanceof ClassSymbol && !Lambdas.isLocal(declaration2)) {
                int flags = SpecialSignatures.flags;
                ClassSymbol symbol = (ClassSymbol) declaration2;
                NamedSymbol namedSymbol = (NamedSymbol) symbol;
                MessageEvent name = namedSymbol.getName();
                name.getClass();
                if (!NameLists.methodNames.contains(name)) {
                    ArrayList signatures = NameLists.signatureList;
                    MessageEvent name2 = namedSymbol.getName();
                    name2.getClass();
                    if (!NameLists.erasedNames.contains(name2)) {
                        // Names in neither list leave the labelled block and go straight to
                        // Overrides.match.
                        break check;
                    }
                }
                ClassDescriptor original = Descriptors.getCustomizedOriginal((ClassDescriptor) declaration);
                boolean isSymbol = declaration instanceof ClassSymbol;
                ClassSymbol other;
                if (isSymbol) {
                    other = (ClassSymbol) declaration;
                } else {
                    other = null;
                }
                // Answers 2 when the first declaration is not a ClassSymbol of the same kind,
                // unless a customized original exists and the second's kind is true.
                if ((other == null || symbol.getKind() != other.getKind()) && (original == null || !symbol.getKind())) {
                    return 2;
                }
                if (context instanceof ClassScopeContext && symbol.getExtensionReceiver() == null && original != null && !Descriptors.isVisibleIn(context, original)) {
                    // An original not visible in the class scope answers 2. The exception is when
                    // both are ClassSymbols, the original has a special signature, and the
                    // second's signature formatted in mode 2 equals that of the first's original;
                    // then Overrides.match decides.
                    if (!(original instanceof ClassSymbol) || !isSymbol || SpecialSignatures.findSpecialSignature((ClassSymbol) original) == null) {
                        return 2;
                    }
                    String signature = SignatureFormatter.format(symbol, 2);
                    ClassSymbol originalSymbol = ((ClassSymbol) declaration).getOriginal();
                    originalSymbol.getClass();
                    if (!signature.equals(SignatureFormatter.format(originalSymbol, 2))) {
                        return 2;
                    }
                }
            }
        }
        if (!Overrides.match(declaration, declaration2)) {
            return 3;
        }
        return 2;
    }
}
