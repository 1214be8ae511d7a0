/*
 * Holds one set of dream statistics in final fields: integer counts and percentages, several
 * lists, a day name and four boolean flags. Nothing is computed here; the constructor stores every
 * argument as given. equals, hashCode and toString cover all 24 instance fields in declaration
 * order, so instances built from equal inputs compare and hash alike. A shared static list fixes
 * an order of mood values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The list fields keep whatever references the caller passed. Changing those lists later changes
 * this object's equality and hash.
 */
public final class PatternsStats {
    public final int numDreamsPeriod;
    public final int numDreamsTotal;
    public final int clarity;
    public final int lucidity;
    public final int recurring;
    public final int nightmare;
    public final int numTagsPeriod;
    public final int numTagsPerDream;
    public final int numIgnoredTagsPeriod;
    /**
     * Must be non-null; equals and hashCode call methods on it directly.
     */
    public final ArrayList cloudTags;
    public final int numWords;
    public final int avgWordsPerDream;
    public final int longestDreamWords;
    /**
     * Declared as List rather than ArrayList, so any List implementation can be stored. Like the
     * other list fields, it must be non-null.
     */
    public final List wordBuckets;
    /**
     * The only reference field that equals, hashCode and toString accept as null. It hashes as 0
     * and prints as null.
     */
    public final String mostDreamyDayName;
    public final ArrayList weekdayBars;
    public final ArrayList emoSlices;
    public final int numInterpretationsPeriod;
    public final int interpretationCoveragePercent;
    public final int falseAwakening;
    /**
     * The four has- flags are the last fields compared and hashed, so they carry the smallest hash
     * weights.
     */
    public final boolean hasTags;
    public final boolean hasFactors;
    public final boolean hasEmotion;
    public final boolean hasWords;
    /**
     * Five moods followed by a trailing null, built once at class load. Arrays.asList returns a
     * fixed-size list, so add or remove on it throws.
     */
    public static final List<DreamMood> emotionOrder;

    public PatternsStats(
        int numDreamsPeriod,
        int numDreamsTotal,
        int clarity,
        int lucidity,
        int recurring,
        int nightmare,
        int numTagsPeriod,
        int numTagsPerDream,
        int numIgnoredTagsPeriod,
        ArrayList cloudTags,
        int numWords,
        int avgWordsPerDream,
        int longestDreamWords,
        List wordBuckets,
        String mostDreamyDayName,
        ArrayList weekdayBars,
        ArrayList emoSlices,
        int numInterpretationsPeriod,
        int interpretationCoveragePercent,
        int falseAwakening,
        boolean hasTags,
        boolean hasFactors,
        boolean hasEmotion,
        boolean hasWords
    ) {
        // Assignments only: no validation, copying or derivation happens, so ranges and
        // consistency between the counts are the caller's responsibility.
        this.numDreamsPeriod = numDreamsPeriod;
        this.numDreamsTotal = numDreamsTotal;
        this.clarity = clarity;
        this.lucidity = lucidity;
        this.recurring = recurring;
        this.nightmare = nightmare;
        this.numTagsPeriod = numTagsPeriod;
        this.numTagsPerDream = numTagsPerDream;
        this.numIgnoredTagsPeriod = numIgnoredTagsPeriod;
        this.cloudTags = cloudTags;
        this.numWords = numWords;
        this.avgWordsPerDream = avgWordsPerDream;
        this.longestDreamWords = longestDreamWords;
        this.wordBuckets = wordBuckets;
        this.mostDreamyDayName = mostDreamyDayName;
        this.weekdayBars = weekdayBars;
        this.emoSlices = emoSlices;
        this.numInterpretationsPeriod = numInterpretationsPeriod;
        this.interpretationCoveragePercent = interpretationCoveragePercent;
        this.falseAwakening = falseAwakening;
        this.hasTags = hasTags;
        this.hasFactors = hasFactors;
        this.hasEmotion = hasEmotion;
        this.hasWords = hasWords;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PatternsStats)) {
            return false;
        }
        PatternsStats patternsStats = (PatternsStats) other;
        // Primitives are compared with != and lists with equals. mostDreamyDayName goes through
        // Objects.equals, so two null day names compare equal.
        if (this.numDreamsPeriod != patternsStats.numDreamsPeriod || this.numDreamsTotal != patternsStats.numDreamsTotal || this.clarity != patternsStats.clarity || this.lucidity != patternsStats.lucidity || this.recurring != patternsStats.recurring || this.nightmare != patternsStats.nightmare || this.numTagsPeriod != patternsStats.numTagsPeriod || this.numTagsPerDream != patternsStats.numTagsPerDream || this.numIgnoredTagsPeriod != patternsStats.numIgnoredTagsPeriod || !this.cloudTags.equals(patternsStats.cloudTags) || this.numWords != patternsStats.numWords || this.avgWordsPerDream != patternsStats.avgWordsPerDream || this.longestDreamWords != patternsStats.longestDreamWords || !this.wordBuckets.equals(patternsStats.wordBuckets) || !java.util.Objects.equals(this.mostDreamyDayName, patternsStats.mostDreamyDayName) || !this.weekdayBars.equals(patternsStats.weekdayBars) || !this.emoSlices.equals(patternsStats.emoSlices) || this.numInterpretationsPeriod != patternsStats.numInterpretationsPeriod || this.interpretationCoveragePercent != patternsStats.interpretationCoveragePercent || this.falseAwakening != patternsStats.falseAwakening || this.hasTags != patternsStats.hasTags || this.hasFactors != patternsStats.hasFactors || this.hasEmotion != patternsStats.hasEmotion || this.hasWords != patternsStats.hasWords) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 chain. After 23 multiplications the first field carries a
        // weight of 31 to the 23rd power (mod 2^32), and the last field carries a weight of 1.
        int hash = Integer.hashCode(this.numDreamsPeriod) * 31;
        int hash1 = (Integer.hashCode(this.numDreamsTotal) + hash) * 31;
        int hash2 = (Integer.hashCode(this.clarity) + hash1) * 31;
        int hash3 = (Integer.hashCode(this.lucidity) + hash2) * 31;
        int hash4 = (Integer.hashCode(this.recurring) + hash3) * 31;
        int hash5 = (Integer.hashCode(this.nightmare) + hash4) * 31;
        int hash6 = (Integer.hashCode(this.numTagsPeriod) + hash5) * 31;
        int hash7 = (Integer.hashCode(this.numTagsPerDream) + hash6) * 31;
        int hash8 = (Integer.hashCode(this.numIgnoredTagsPeriod) + hash7) * 31;
        int hash9 = (this.cloudTags.hashCode() + hash8) * 31;
        int hash10 = (Integer.hashCode(this.numWords) + hash9) * 31;
        int hash11 = (Integer.hashCode(this.avgWordsPerDream) + hash10) * 31;
        int hash12 = (Integer.hashCode(this.longestDreamWords) + hash11) * 31;
        int hash13 = (this.wordBuckets.hashCode() + hash12) * 31;
        String str = this.mostDreamyDayName;
        // A null day name contributes 0, which keeps hashCode consistent with the null-tolerant
        // check in equals.
        int hash14 = (hash13 + (str == null ? 0 : str.hashCode())) * 31;
        int hash15 = (this.weekdayBars.hashCode() + hash14) * 31;
        int hash16 = (this.emoSlices.hashCode() + hash15) * 31;
        int hash17 = (Integer.hashCode(this.numInterpretationsPeriod) + hash16) * 31;
        int hash18 = (Integer.hashCode(this.interpretationCoveragePercent) + hash17) * 31;
        // The four flag hashes are folded in one expression. Boolean.hashCode gives 1231 for true
        // and 1237 for false, so two stats differing only in hasWords hash 6 apart.
        int flagsHash = (((((Integer.hashCode(this.falseAwakening) + hash18) * 31 + Boolean.hashCode(this.hasTags)) * 31 + Boolean.hashCode(this.hasFactors)) * 31) + Boolean.hashCode(this.hasEmotion)) * 31;
        return Boolean.hashCode(this.hasWords) + flagsHash;
    }

    @Override
    public final String toString() {
        // Produces PatternsStats(name=value, ...) with every field in declaration order. Lists
        // print through their own toString, and a null day name prints as null.
        StringBuilder sb = new StringBuilder("PatternsStats(numDreamsPeriod=").append(this.numDreamsPeriod).append(", numDreamsTotal=")
            .append(this.numDreamsTotal).append(", clarity=");
        sb.append(this.clarity).append(", lucidity=").append(this.lucidity).append(", recurring=");
        sb.append(this.recurring).append(", nightmare=").append(this.nightmare).append(", numTagsPeriod=");
        sb.append(this.numTagsPeriod).append(", numTagsPerDream=").append(this.numTagsPerDream).append(", numIgnoredTagsPeriod=");
        sb.append(this.numIgnoredTagsPeriod);
        sb.append(", cloudTags=");
        sb.append(this.cloudTags);
        sb.append(", numWords=");
        sb.append(this.numWords).append(", avgWordsPerDream=").append(this.avgWordsPerDream).append(", longestDreamWords=");
        sb.append(this.longestDreamWords);
        sb.append(", wordBuckets=");
        sb.append(this.wordBuckets);
        sb.append(", mostDreamyDayName=");
        sb.append(this.mostDreamyDayName);
        sb.append(", weekdayBars=");
        sb.append(this.weekdayBars);
        sb.append(", emoSlices=");
        sb.append(this.emoSlices);
        sb.append(", numInterpretationsPeriod=");
        sb.append(this.numInterpretationsPeriod);
        sb.append(", interpretationCoveragePercent=");
        sb.append(this.interpretationCoveragePercent).append(", falseAwakening=").append(this.falseAwakening).append(", hasTags=");
        sb.append(this.hasTags).append(", hasFactors=").append(this.hasFactors).append(", hasEmotion=");
        sb.append(this.hasEmotion);
        sb.append(", hasWords=");
        sb.append(this.hasWords);
        sb.append(")");
        return sb.toString();
    }

    static {
        // DEVASTATED is taken into a local first and placed fifth, just before the null entry.
        DreamMood dreamMood = DreamMood.DEVASTATED;
        emotionOrder = java.util.Arrays.asList(new DreamMood[]{DreamMood.HAPPY, DreamMood.CONTENT, DreamMood.NEUTRAL, DreamMood.SAD, dreamMood, null});
    }
}
