/*
 * Classifier identified only by its name: two declarations are equal exactly when their names are
 * equal, and hashCode uses the name alone to stay consistent with equals.
 */
package unnamed;

public final class TypeAliasDeclaration extends Classifier {
    public final String name;

    public TypeAliasDeclaration(String str) {
        super();
        // A null name fails here with NullPointerException, so equals and hashCode can rely on it.
        str.getClass();
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypeAliasDeclaration)) {
            return false;
        }
        if (Objects2.areEqual(this.name, ((TypeAliasDeclaration) obj).name)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtil.appendAndClose(new StringBuilder("TypeAlias(name="), this.name, ')');
    }
}
