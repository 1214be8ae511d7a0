package unnamed;

/** One bar of the weekday chart: the day's narrow name, whether it is the busiest day, its dreams. */
public final class WeekdayBar {
    public final String label;
    /**
     * Nothing here ties highlighted to count. The caller decides which bar is the busiest.
     */
    public final boolean highlighted;
    public final int count;

    public WeekdayBar(String label, boolean highlighted, int count) {
        this.label = label;
        this.highlighted = highlighted;
        this.count = count;
    }
}
