/*
 * Random number source whose draws all come from one static BitSource chosen at class load:
 * FallbackRandomSource when the SDK version is unknown or at least 34, SecureRandomSource
 * otherwise. Instances only shape bits from nextBits and nextRawInt into doubles in [0, 1),
 * bounded ints and bounded longs, using power-of-two masking or rejection sampling so that values
 * within a range are equally likely.
 */
package unnamed;

public abstract class TimeSource {
    public static final BitSource bitSource;

    static {
        Integer sdkVersion = VersionInfo.sdkVersion;
        // The choice runs once per class load, and every TimeSource instance shares the resulting
        // source.
        bitSource = sdkVersion == null || sdkVersion.intValue() >= 34 ? new FallbackRandomSource() : new SecureRandomSource();
    }

    public TimeSource() {
    }

    // The argument is ignored.
    public TimeSource(int ignored) {
    }

    public int nextBits(int bitCount) {
        return TimeSource.bitSource.nextBits(bitCount);
    }

    public double nextDouble() {
        // 26 high bits shifted left by 27 plus 27 low bits form a 53-bit integer; dividing by 2^53
        // gives a double in [0, 1) on a uniform grid of 2^-53.
        return (((double)(((long)this.nextBits(26)) << 27)) + ((double)this.nextBits(27))) / 9007199254740992.0;
    }

    public double nextDoubleSafe() {
        return this.nextDoubleBounded();
    }

    public double nextDoubleBounded() {
        double value = this.nextDouble() * 1.0 + 0.0;
        // Caps any result at the largest double below 1.0, so the returned value always stays
        // under 1.
        return value >= 1.0 ? 0.9999999999999999 : value;
    }

    public int nextRawInt() {
        return TimeSource.bitSource.nextRawInt();
    }

    public int nextIntBelow(int until) {
        return this.nextIntBetween(0, until);
    }

    public int nextIntBetween(int from, int until) {
        if(until > from) {
            int range = until - from;
            // range is negative when until - from exceeds Integer.MAX_VALUE; the one exception,
            // Integer.MIN_VALUE, is range 2^31 (e.g. from -2^31, until 0), which the power-of-two
            // branch handles with nextBits(31) and from + offset wrapping back into range.
            if(range <= 0 && range != 0x80000000) {
                // The range overflowed; draw until a value falls inside it.
                int candidate;
                do {
                    candidate = this.nextRawInt();
                }
                while(from > candidate || candidate >= until);
                return candidate;
            }
            int offset;
            // For a power of two, exactly log2(range) bits are drawn: range 8 has 28 leading
            // zeros, so nextBits(3) yields 0 to 7 with no bias.
            if((-range & range) == range) {
                offset = this.nextBits(31 - Integer.numberOfLeadingZeros(range));
            }
            else {
                int bits;
                do {
                    bits = this.nextRawInt() >>> 1;
                    offset = bits % range;
                }
                while(range - 1 + (bits - offset) < 0);
            }
            return from + offset;
        }
        ArgumentErrors.reportBoundsError(FlowUtils.boundsMessage(from, until));
        return 0;
    }

    public long nextRawLong() {
        // Shifts the first int into the high 32 bits and adds the second, sign-extended.
        return (((long)this.nextRawInt()) << 0x20) + ((long)this.nextRawInt());
    }

    public long nextLongBetween(long from, long until) {
        if(until > from) {
            long range = until - from;
            if(range > 0L) {
                long offset;
                if((-range & range) == range) {
                    int lowBits = (int)range;
                    int highBits = (int)(range >>> 0x20);
                    // A nonzero low half means the power of two is below 2^32, so that many bits
                    // are drawn directly; 2^31 maps to nextBits(31).
                    if(lowBits != 0) {
                        offset = ((long)this.nextBits(31 - Integer.numberOfLeadingZeros(lowBits))) & 0xFFFFFFFFL;
                    }
                    else if(highBits != 1) {
                        // Range 2^40 has high half 256, so 8 high bits are drawn and joined with
                        // 32 random low bits, giving 40 bits.
                        long high = ((long)this.nextBits(31 - Integer.numberOfLeadingZeros(highBits))) << 0x20;
                        offset = (((long)this.nextRawInt()) & 0xFFFFFFFFL) + high;
                    }
                    else {
                        // Exactly 2^32: one full 32-bit draw, masked to an unsigned value.
                        offset = ((long)this.nextRawInt()) & 0xFFFFFFFFL;
                    }
                }
                else {
                    long bits;
                    do {
                        bits = this.nextRawLong() >>> 1;
                        offset = bits % range;
                    }
                    while(range - 1L + (bits - offset) < 0L);
                }
                return from + offset;
            }
            // The range overflowed; draw until a value falls inside it.
            long candidate;
            do {
                candidate = this.nextRawLong();
            }
            while(from > candidate || candidate >= until);
            return candidate;
        }
        ArgumentErrors.reportBoundsError(FlowUtils.longBoundsMessage(from, until));
        return 0L;
    }

    public long nextSmallLong() {
        // Returns a value from 0 to 999.
        return this.nextLongBetween(0L, 1000L);
    }
}
