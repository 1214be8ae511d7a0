/*
 * Immutable 2D affine transform held as six doubles. The mask constructor swaps chosen
 * coefficients for identity values. multiply builds a new transform from two others. equals and
 * hashCode use every coefficient, and equals goes through Double.compare, so NaN equals NaN and
 * 0.0 differs from -0.0. Nothing is ever changed in place, so instances can be shared freely.
 */
package unnamed;

/**
 * A 2D affine transform with the six coefficients a to f.
 */
public final class AffineTransform {
    /**
     * Mask 63 sets all six bits, so the zero arguments are ignored and the result is a=1, b=0,
     * c=0, d=1, e=0, f=0.
     */
    public static final AffineTransform IDENTITY = new AffineTransform(
        0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 63
    );

    public final double a;
    public final double b;
    public final double c;
    public final double d;
    public final double e;
    public final double f;

    public AffineTransform(double x, double y, double z, double w, double v, double u) {
        this.a = x;
        this.b = y;
        this.c = z;
        this.d = w;
        this.e = v;
        this.f = u;
    }


    // Each bit of the mask replaces the matching coefficient with its identity default
    public AffineTransform(double a, double b, double c, double d, double e, double f, int mask) {
        // Example: mask 9 (bits 1 and 8) forces a and d to 1.0 and keeps b, c, e and f as passed.
        // A mask of 0 keeps all six arguments.
        this((mask & 1) != 0 ? 1.0D : a, (mask & 2) != 0 ? 0.0D : b, (mask & 4) != 0 ? 0.0D : c, (mask & 8) != 0 ? 1.0D : d, (mask & 16) != 0 ? 0.0D : e, (mask & 32) != 0 ? 0.0D : f);
    }

    /**
     * Reading x' = a·x + c·y + e and y' = b·x + d·y + f, the result applies this first and then
     * other. Example: this with e=2 (a=d=1) and other with a=d=3 give e = 3·2 = 6.
     */
    public final AffineTransform multiply(AffineTransform other) {
        // A null argument throws NullPointerException here, before any arithmetic.
        other.getClass();
        return new AffineTransform(other.a * this.a + other.c * this.b, this.b * other.d + this.a * other.b, other.a * this.c + other.c * this.d, this.c * other.b + this.d * other.d, other.a * this.e + other.c * this.f + other.e, this.e * other.b + this.f * other.d + other.f);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AffineTransform)) {
            return false;
        } else {
            AffineTransform transform = (AffineTransform)other;
            // Coefficients are compared in order a to f, and the first mismatch returns false.
            if (Double.compare(this.a, transform.a) != 0) {
                return false;
            } else if (Double.compare(this.b, transform.b) != 0) {
                return false;
            } else if (Double.compare(this.c, transform.c) != 0) {
                return false;
            } else if (Double.compare(this.d, transform.d) != 0) {
                return false;
            } else if (Double.compare(this.e, transform.e) != 0) {
                return false;
            } else {
                return Double.compare(this.f, transform.f) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the six coefficient hashes in order a to f, multiplying the running value by 31
        // between steps, so equal transforms hash alike.
        int i = Double.hashCode(this.a) * 31;
        int i1 = (Double.hashCode(this.b) + i) * 31;
        int i2 = (Double.hashCode(this.c) + i1) * 31;
        int i3 = (Double.hashCode(this.d) + i2) * 31;
        int i4 = (Double.hashCode(this.e) + i3) * 31;
        return Double.hashCode(this.f) + i4;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Affine(a=");
        builder.append(this.a);
        builder.append("");
        builder.append(this.b);
        builder.append("");
        builder.append(this.c);
        builder.append("");
        builder.append(this.d);
        builder.append("");
        builder.append(this.e);
        builder.append("");
        builder.append(this.f);
        builder.append(')');
        return builder.toString();
    }
}
