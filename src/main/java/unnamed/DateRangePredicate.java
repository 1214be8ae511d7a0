package unnamed;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;

public final class DateRangePredicate implements SampleFilter {
    public final LocalDate start;
    public final LocalDate end;

    public DateRangePredicate(LocalDate start, LocalDate end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean acceptTimestamp(long millis) {
        // The timestamp is read as a UTC calendar date.
        LocalDate date = Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate();
        // Accepts dates on or before start, and on or after end if there is one; a null end drops
        // that second check.
        if (!date.isAfter(start)) {
            LocalDate end = this.end;
            if (end == null || !date.isBefore(end)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean acceptIndex(int year) {
        // Works on whole years only, using the same direction as acceptTimestamp.
        if (year <= start.getYear()) {
            LocalDate end = this.end;
            if (end == null || year >= end.getYear()) {
                return true;
            }
        }
        return false;
    }
}
