package unnamed;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;

public final class DateRangePredicate implements SelectableDates {
    public final LocalDate maxDate;
    public final LocalDate minDate;

    public DateRangePredicate(LocalDate maxDate, LocalDate minDate) {
        this.maxDate = maxDate;
        this.minDate = minDate;
    }

    @Override
    public final boolean acceptDate(long millis) {
        // The timestamp is read as a UTC calendar date.
        LocalDate date = Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate();
        // Accepts dates on or before maxDate, and on or after minDate if there is one; a null
        // minDate drops that second check.
        if (!date.isAfter(maxDate)) {
            if (minDate == null || !date.isBefore(minDate)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean acceptYear(int year) {
        // Works on whole years only, using the same direction as acceptDate.
        if (year <= maxDate.getYear()) {
            if (minDate == null || year >= minDate.getYear()) {
                return true;
            }
        }
        return false;
    }
}
