// Stand-in for Compose UI's Density (headless; see README, "Stand-ins in stubs/"), under the name the
// paywall's offer badge reads: a size in dp as a text size in sp (a packed TextUnit: the sp type in
// the high word, the value's float bits in the low), by the font scale.
package unnamed;

public final class DensityConverter {
    public final float fontScale;

    public DensityConverter(float fontScale) {
        this.fontScale = fontScale;
    }

    public long toTextUnit(float dp) {
        return 0x100000000L | (Float.floatToRawIntBits(dp / fontScale) & 0xffffffffL);
    }
}
