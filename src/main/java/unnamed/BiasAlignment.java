/*
 * Places a box inside a larger space by bias. On each axis the offset is half the free space times
 * (bias + 1), and the horizontal bias is mirrored for layouts that are not left-to-right.
 */
package unnamed;

public final class BiasAlignment implements Alignment {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float f, float f2) {
        this.horizontalBias = f;
        this.verticalBias = f2;
    }

    @Override
    public final long align(long j, long j2, LayoutDirection layoutDirection) {
        // Sizes arrive packed with width in the high 32 bits and height in the low 32. j is the
        // content and j2 is the space, so a height of 20 in 100 gives a half-gap of 40.
        float f = (((int) (j2 & 4294967295L)) - ((int) (j & 4294967295L))) / 2.0f;
        LayoutDirection layoutDirection2 = LayoutDirection.Ltr;
        float f2 = this.horizontalBias;
        // Outside Ltr the bias flips sign: a bias of 0.5 becomes -0.5, giving 40 * 0.5 = 20
        // instead of 60.
        if (layoutDirection != layoutDirection2) {
            f2 *= -1.0f;
        }
        float f3 = ((((int) (j2 >> 32)) - ((int) (j >> 32))) / 2.0f) * (f2 + 1.0f);
        // A bias of -1 gives 0, a bias of 0 centres, and a bias of 1 uses the whole free space.
        // With a half-gap of 40 and a bias of 0.5 the offset is 60.
        float f4 = (this.verticalBias + 1.0f) * f;
        // Packs x high and y low. Masking stops a negative y from spreading into the x half.
        return (((long) Math.round(f3)) << 32) | (((long) Math.round(f4)) & 4294967295L);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiasAlignment)) {
            return false;
        }
        BiasAlignment biasAlignment = (BiasAlignment) obj;
        if (Float.compare(this.horizontalBias, biasAlignment.horizontalBias) != 0) {
            return false;
        }
        return Float.compare(this.verticalBias, biasAlignment.verticalBias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.verticalBias) + (Float.hashCode(this.horizontalBias) * 31);
    }

    @Override
    public final String toString() {
        return "BiasAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=" + this.verticalBias + ")";
    }
}
