/*
 * Holds an inline class's underlying property name and underlying type, both set once in the
 * constructor. toString prints both fields in a fixed format.
 */
package unnamed;

public final class InlineClassRepresentation extends InlineClassBase {

    public final MessageEvent underlyingPropertyName;

    public final KotlinType underlyingType;

    public InlineClassRepresentation(MessageEvent underlyingPropertyName, KotlinType underlyingType) {
        this.underlyingPropertyName = underlyingPropertyName;
        this.underlyingType = underlyingType;
    }

    @Override
    public final String toString() {
        return "InlineClassRepresentation(underlyingPropertyName=" + this.underlyingPropertyName + ", underlyingType=" + this.underlyingType + ")";
    }
}
