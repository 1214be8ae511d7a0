package unnamed;

/** The kinds of bar chart the patterns screen draws. */
public enum ChartKind {
    Weekday
}
