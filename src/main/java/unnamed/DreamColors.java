/*
 * Holds eighteen colors as packed long values, each copied from the matching DreamPalette constant
 * when the object is built. The constructor takes no arguments, so every instance it builds
 * carries the same values. equals compares the fields pair by pair through PackedValues.equal,
 * hashCode folds Long.hashCode of the fields in declaration order, and toString renders the values
 * through ColorValue.format.
 */
package unnamed;

public final class DreamColors {
    /**
     * Colors are kept as raw long values rather than objects, and PackedValues and ColorValue are
     * the code that reads them.
     */
    public final long midnight;
    public final long twilight;
    public final long deepsea;
    public final long skyBright;
    public final long dawn;
    public final long mist;
    public final long dusk;
    public final long rose;
    public final long roseDeep;
    public final long moon;
    public final long star;
    public final long white;
    public final long bar;
    /**
     * The emotion entries take part in equals, hashCode and toString exactly like the base palette
     * fields above them.
     */
    public final long emotionHappy;
    public final long emotionContent;
    public final long emotionNeutral;
    public final long emotionSad;
    public final long emotionDevastated;

    /**
     * The values are read from DreamPalette at construction, so an instance reflects whatever that
     * class holds once it is initialized.
     */
    public DreamColors() {
        this.midnight = DreamPalette.midnight;
        this.twilight = DreamPalette.twilight;
        this.deepsea = DreamPalette.deepsea;
        this.skyBright = DreamPalette.skyBright;
        this.dawn = DreamPalette.dawn;
        this.mist = DreamPalette.mist;
        this.dusk = DreamPalette.dusk;
        this.rose = DreamPalette.rose;
        this.roseDeep = DreamPalette.roseDeep;
        this.moon = DreamPalette.moon;
        this.star = DreamPalette.star;
        this.white = DreamPalette.white;
        this.bar = DreamPalette.bar;
        this.emotionHappy = DreamPalette.emotionHappy;
        this.emotionContent = DreamPalette.emotionContent;
        this.emotionNeutral = DreamPalette.emotionNeutral;
        this.emotionSad = DreamPalette.emotionSad;
        this.emotionDevastated = DreamPalette.emotionDevastated;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Anything that is not a DreamColors is unequal, and that includes null, because
        // instanceof is false for null.
        if (!(other instanceof DreamColors)) {
            return false;
        }
        DreamColors that = (DreamColors) other;
        // The && chain stops at the first field pair that PackedValues.equal rejects, so later
        // fields are not examined.
        return PackedValues.equal(midnight, that.midnight)
                && PackedValues.equal(twilight, that.twilight)
                && PackedValues.equal(deepsea, that.deepsea)
                && PackedValues.equal(skyBright, that.skyBright)
                && PackedValues.equal(dawn, that.dawn)
                && PackedValues.equal(mist, that.mist)
                && PackedValues.equal(dusk, that.dusk)
                && PackedValues.equal(rose, that.rose)
                && PackedValues.equal(roseDeep, that.roseDeep)
                && PackedValues.equal(moon, that.moon)
                && PackedValues.equal(star, that.star)
                && PackedValues.equal(white, that.white)
                && PackedValues.equal(bar, that.bar)
                && PackedValues.equal(emotionHappy, that.emotionHappy)
                && PackedValues.equal(emotionContent, that.emotionContent)
                && PackedValues.equal(emotionNeutral, that.emotionNeutral)
                && PackedValues.equal(emotionSad, that.emotionSad)
                && PackedValues.equal(emotionDevastated, that.emotionDevastated);
    }

    @Override
    public int hashCode() {
        // The hash is a 31-based fold over Long.hashCode of each field. For example, if midnight
        // hashes to 1 and twilight to 2, result is 31 * 1 + 2 = 33 after the second step. Each
        // later field repeats the multiply-and-add, and int overflow wraps without error.
        int result = Long.hashCode(midnight);
        result = 31 * result + Long.hashCode(twilight);
        result = 31 * result + Long.hashCode(deepsea);
        result = 31 * result + Long.hashCode(skyBright);
        result = 31 * result + Long.hashCode(dawn);
        result = 31 * result + Long.hashCode(mist);
        result = 31 * result + Long.hashCode(dusk);
        result = 31 * result + Long.hashCode(rose);
        result = 31 * result + Long.hashCode(roseDeep);
        result = 31 * result + Long.hashCode(moon);
        result = 31 * result + Long.hashCode(star);
        result = 31 * result + Long.hashCode(white);
        result = 31 * result + Long.hashCode(bar);
        result = 31 * result + Long.hashCode(emotionHappy);
        result = 31 * result + Long.hashCode(emotionContent);
        result = 31 * result + Long.hashCode(emotionNeutral);
        result = 31 * result + Long.hashCode(emotionSad);
        return 31 * result + Long.hashCode(emotionDevastated);
    }

    @Override
    public String toString() {
        // Values appear in field declaration order, and each one is passed through
        // ColorValue.format before it is appended.
        return "DreamColors("
                + "midnight=" + ColorValue.format(midnight)
                + ", twilight=" + ColorValue.format(twilight)
                + ", deepsea=" + ColorValue.format(deepsea)
                + ", skyBright=" + ColorValue.format(skyBright)
                + "" + ColorValue.format(dawn)
                + ", mist=" + ColorValue.format(mist)
                + "" + ColorValue.format(dusk)
                + ", rose=" + ColorValue.format(rose)
                + ", roseDeep=" + ColorValue.format(roseDeep)
                + ", moon=" + ColorValue.format(moon)
                + ", star=" + ColorValue.format(star)
                + ", white=" + ColorValue.format(white)
                + ", bar=" + ColorValue.format(bar)
                + ", emotionHappy=" + ColorValue.format(emotionHappy)
                + ", emotionContent=" + ColorValue.format(emotionContent)
                + ", emotionNeutral=" + ColorValue.format(emotionNeutral)
                + ", emotionSad=" + ColorValue.format(emotionSad)
                + ", emotionDevastated=" + ColorValue.format(emotionDevastated)
                + ")";
    }
}
