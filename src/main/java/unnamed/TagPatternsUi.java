/*
 * Immutable UI state for a tag patterns screen: two flags, the chosen stats range, an optional
 * date window, day and usage counts, optional stats and a frequency list. The constructor takes a
 * bitmask saying which arguments to replace with defaults. Equality, hashing and text cover all
 * eight fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class TagPatternsUi {
    public final boolean loaded;
    public final boolean gone;
    public final StatsRange choice;
    public final DateWindow window;
    public final int daysInWindow;
    public final int usedTotal;
    public final TagStats stats;
    public final List frequency;

    /**
     * Mask bits: 1 clears loaded, 2 clears gone, 4 substitutes a 7-day range with zero bounds, 8
     * nulls the window, 16 and 32 zero the counts, 64 nulls the stats and 128 empties the list.
     * Example: mask 133 (1+4+128) gives loaded false, gone true, the default range and an empty
     * list, with the rest taken from the arguments.
     */
    public TagPatternsUi(StatsRange timelineWindowChoice, DateWindow dateWindow, int daysInWindow, int usedTotal, TagStats tagStats, ArrayList list, int mask) {
        boolean gone = (mask & 2) == 0;
        timelineWindowChoice = (mask & 4) != 0 ? new StatsRange(PatternsPeriod.DAYS_7, 0L, 0L) : timelineWindowChoice;
        List frequency = (mask & 128) != 0 ? Collections.emptyList() : list;
        // Null check comes after the default may have replaced the range, so a null choice fails
        // only when bit 4 is clear.
        timelineWindowChoice.getClass();
        dateWindow = (mask & 8) != 0 ? null : dateWindow;
        daysInWindow = (mask & 16) != 0 ? 0 : daysInWindow;
        usedTotal = (mask & 32) != 0 ? 0 : usedTotal;
        tagStats = (mask & 64) == 0 ? tagStats : null;
        this.loaded = (mask & 1) == 0;
        this.gone = gone;
        this.choice = timelineWindowChoice;
        this.window = dateWindow;
        this.daysInWindow = daysInWindow;
        this.usedTotal = usedTotal;
        this.stats = tagStats;
        this.frequency = frequency;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TagPatternsUi)) {
            return false;
        }
        TagPatternsUi tagPatternsUi = (TagPatternsUi) obj;
        // window and stats may be null and are compared null-tolerantly; choice and frequency must
        // be non-null.
        return this.loaded == tagPatternsUi.loaded && this.gone == tagPatternsUi.gone && this.choice.equals(tagPatternsUi.choice) && Objects.equals(this.window, tagPatternsUi.window) && this.daysInWindow == tagPatternsUi.daysInWindow && this.usedTotal == tagPatternsUi.usedTotal && Objects.equals(this.stats, tagPatternsUi.stats) && this.frequency.equals(tagPatternsUi.frequency);
    }

    @Override
    public final int hashCode() {
        // 31-based fold in the order loaded, gone, choice, window, daysInWindow, usedTotal, stats
        // and frequency, with null fields adding 0.
        int hash = (this.choice.hashCode() + (Boolean.hashCode(this.loaded) * 31 + Boolean.hashCode(this.gone)) * 31) * 31;
        DateWindow dateWindow = this.window;
        int partial = (((hash + (dateWindow == null ? 0 : dateWindow.hashCode())) * 31 + this.daysInWindow) * 31 + this.usedTotal) * 31;
        TagStats tagStats = this.stats;
        return this.frequency.hashCode() + ((partial + (tagStats != null ? tagStats.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TagPatternsUi(loaded=");
        sb.append(this.loaded);
        sb.append(", gone=");
        sb.append(this.gone);
        sb.append(", choice=");
        sb.append(this.choice);
        sb.append(", window=");
        sb.append(this.window);
        sb.append(", daysInWindow=");
        sb.append(this.daysInWindow);
        sb.append(", usedTotal=");
        sb.append(this.usedTotal);
        sb.append(", stats=");
        sb.append(this.stats);
        sb.append(", frequency=");
        sb.append(this.frequency);
        sb.append(")");
        return sb.toString();
    }
}
