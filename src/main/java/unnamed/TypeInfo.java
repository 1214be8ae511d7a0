/*
 * Describes a type by its class reference, a nullable flag and an optional Kotlin type. The
 * constructor rejects a Kotlin type marked nullable when isNullable is false, and the two-argument
 * form avoids that by deriving the flag from the Kotlin type. Equality, hashing and text all
 * prefer the Kotlin type and use the class only when it is null.
 */
package unnamed;

public final class TypeInfo {
    public final KClassRef type;
    public final boolean isNullable;
    public final KotlinTypeRef flexibleType;

    public TypeInfo(KClassRef type, boolean isNullable, KotlinTypeRef kotlinType) {
        type.getClass();
        this.type = type;
        this.isNullable = isNullable;
        this.flexibleType = kotlinType;
        if (isNullable || kotlinType == null || !kotlinType.isMarkedNullable()) {
            return;
        }
        // The mismatch is reported, then throw null raises NullPointerException, so no such
        // instance is returned.
        ErrorReporter.reportError(kotlinType, " must have isNullable set to true", "TypeInfo for nullable kotlinType ");
        throw null;
    }

    public TypeInfo(KClassRef type, KotlinTypeRef kotlinType) {
        this(type, kotlinType != null && kotlinType.isMarkedNullable(), kotlinType);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypeInfo)) {
            return false;
        }
        TypeInfo typeInfo = (TypeInfo) obj;
        KotlinTypeRef other = typeInfo.flexibleType;
        boolean otherNullable = typeInfo.isNullable;
        if (this.isNullable != otherNullable) {
            return false;
        }
        KotlinTypeRef first = this.flexibleType;
        // When either side has a Kotlin type, only the Kotlin types are compared, so different
        // classes with equal Kotlin types are equal.
        return (first == null && other == null) ? Objects2.areEqual(this.type, typeInfo.type) : Objects2.areEqual(first, other);
    }

    @Override
    public final int hashCode() {
        KotlinTypeRef kotlinType = this.flexibleType;
        // For example, no Kotlin type, a class hash of 10 and isNullable false give 1237 + 10 * 31
        // = 1547.
        return Boolean.hashCode(this.isNullable) + ((kotlinType != null ? kotlinType.hashCode() : this.type.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("TypeInfo(");
        Object flexibleType = this.flexibleType;
        if (flexibleType == null) {
            flexibleType = this.type;
        }
        m.append(flexibleType);
        m.append(')');
        return m.toString();
    }
}
