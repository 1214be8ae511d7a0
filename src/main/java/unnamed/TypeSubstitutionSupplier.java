/*
 * Lazy supplier whose result depends on the type byte. Byte 0 builds a simple type from the
 * owner's constructor and scope, byte 1 wraps the owner's scope, and any other value returns a
 * view of the owner.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class TypeSubstitutionSupplier implements Function0 {
    public final byte type;
    public final TypeOwnerBase owner;

    public TypeSubstitutionSupplier(TypeOwnerBase typeOwner, byte b) {
        this.type = b;
        this.owner = typeOwner;
    }

    @Override
    public final Object invoke() {
        byte b = this.type;
        TypeOwnerBase typeOwner = this.owner;
        switch (b) {
            case 0:
                final MemberScopeRef scope = typeOwner.getScope();
                ScopeCallback substitutor = new ScopeCallback(this, (byte) 1);
                SpecialType attributes = TypeHelpers.PLACEHOLDER;
                // An error-typed owner short-circuits to a new error type carrying the owner's
                // text, before the constructor or scope is read.
                if (ErrorTypes.isError(typeOwner)) {
                    String[] strArr = {typeOwner.toString()};
                    return ErrorTypes.createErrorType(ErrorKind.UNABLE_TO_SUBSTITUTE_TYPE, strArr);
                }
                ts7 constructor = typeOwner.getConstructor();
                // A null constructor or scope is reported with an argument index, and throw null
                // then raises a NullPointerException.
                if (constructor == null) {
                    TypeHelpers.reportNullArgument(12);
                    throw null;
                }
                if (scope == null) {
                    TypeHelpers.reportNullArgument(13);
                    throw null;
                }
                // Type arguments are derived from the constructor's own parameters.
                List parameters = TypeHelpers.toProjections(constructor.getParameters());
                AttributeSet2.Companion.getClass();
                return SimpleTypeBuilder.create(AttributeSet2.EMPTY, constructor, parameters, false, scope, substitutor);
            case 1:
                return new ScopeWrapper(typeOwner.getScope());
            default:
                return new OwnerView(typeOwner);
        }
    }
}
