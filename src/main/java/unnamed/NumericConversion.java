/*
 * Literal constant whose kind records which constructor built it: 0 for a general object, 1 for
 * double and 2 for float. resolveType and toString both switch on kind to give the matching
 * built-in primitive type and a Kotlin-style rendering.
 */
package unnamed;

public final class NumericConversion extends LiteralValue {
    public final byte kind;

    public NumericConversion(Object obj) {
        super(obj);
        this.kind = (byte) 0;
    }

    public NumericConversion(float f) {
        super(Float.valueOf(f));
        this.kind = (byte) 2;
    }

    public NumericConversion(double d) {
        super(Double.valueOf(d));
        this.kind = (byte) 1;
    }

    @Override
    public final Options resolveType(ModuleScope module) {
        switch (this.kind) {
            // Kind 0, from the Object constructor, resolves to the boolean primitive.
            case 0:
                return module.getBuiltIns().getPrimitiveType(PrimitiveKind.BOOLEAN);
            case 1:
                return module.getBuiltIns().getPrimitiveType(PrimitiveKind.DOUBLE);
            // Kind 2 lands here and resolves to float.
            default:
                return module.getBuiltIns().getPrimitiveType(PrimitiveKind.FLOAT);
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 1:
                return ((Number) this.value).doubleValue() + ".toDouble()";
            case 2:
                return ((Number) this.value).floatValue() + ".toFloat()";
            default:
                // Kind 0 keeps the base literal's own text.
                return super.toString();
        }
    }
}
