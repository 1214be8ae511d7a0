package unnamed;

/** The kinds of bar chart the patterns screen draws. */
public enum ChartKind {
    Weekday,
    /** The word buckets: a bar's tap opens its dreams. */
    Histogram
}
