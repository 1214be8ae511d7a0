/*
 * Immutable record whose constructor takes an int mask along with the values; four boolean fields
 * come only from mask bits, and another bit can drop ownerConfigId.
 */
package unnamed;

import java.util.List;

public final class ConfigRecord {
    public final long version;

    public final String rotationDegrees;
    public final String dreamTitle;

    public final DreamMood dreamMood;

    public final Integer clarityPercent;
    public final Integer emotionIntensityPercent;

    public final boolean isLucid;
    public final boolean isNightmare;
    public final boolean isRecurring;

    public final List<String> dreamTags;
    public final boolean hasInterpretation;

    public final String notes;
    public final String ownerConfigId;

    /**
     * Each boolean field is true when its bit is clear and false when set: 0x40 isLucid, 0x80
     * isNightmare, 0x100 isRecurring, 0x400 hasInterpretation. Example: mask 0x140 gives isLucid
     * and isRecurring false, and isNightmare and hasInterpretation true.
     */
    public ConfigRecord(
            long version,
            String rotationDegrees,
            String dreamTitle,
            DreamMood dreamMood,
            Integer clarityPercent,
            Integer emotionIntensityPercent,
            List<String> dreamTags,
            String notes,
            String ownerConfigId,
            int mask) {
        // dealing with optional parameters
        boolean isLucid = ((mask & 0x40) == 0) ? true : false;
        boolean isNightmare = ((mask & 0x80) == 0) ? true : false;
        boolean isRecurring = ((mask & 0x100) == 0) ? true : false;
        boolean hasInterpretation = ((mask & 0x400) == 0) ? true : false;
        // With bit 0x1000 set, ownerConfigId is stored as null whatever was passed; mask bits
        // other than these five are ignored.
        String _null = ((mask & 0x1000) != 0) ? null: ownerConfigId;

        this.version = version;
        this.rotationDegrees = rotationDegrees;
        this.dreamTitle = dreamTitle;
        this.dreamMood = dreamMood;
        this.clarityPercent = clarityPercent;
        this.emotionIntensityPercent = emotionIntensityPercent;
        this.isLucid = isLucid;
        this.isNightmare = isNightmare;
        this.isRecurring = isRecurring;
        this.dreamTags = dreamTags;
        this.hasInterpretation = hasInterpretation;
        this.notes = notes;
        this.ownerConfigId = _null;
    }

}
