/*
 * Moves a draft to a chosen calendar day while keeping its time of day. The result is never later
 * than the current moment from the view model's time source, and an updated copy of the draft is
 * returned.
 */
package unnamed;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Date;

import kotlin.jvm.functions.Function1;

public final class DateClampFunction implements Function1 {

    public final int year;
    public final int zeroBasedMonth;
    public final int dayOfMonth;
    public final EditorViewModel clock;

    public DateClampFunction(int year, int zeroBasedMonth, int dayOfMonth, EditorViewModel clock) {
        this.year = year;
        this.zeroBasedMonth = zeroBasedMonth;
        this.dayOfMonth = dayOfMonth;
        this.clock = clock;
    }

    @Override
    public final Object invoke(Object draftObj) {
        Draft draft = (Draft) draftObj;
        draft.getClass();
        Date draftDate = new Date(draft.createdAt);
        long rawNowMillis = ((Number) clock.getTimeSource().invoke()).longValue();
        Date now = new Date(rawNowMillis);
        LocalDateTime localDateTime = DateConversionsKt.toLocalDateTime(draftDate.getTime());
        // LocalDate months run 1 to 12, hence the +1: zeroBasedMonth 0 becomes January, and
        // zeroBasedMonth 1 with day 30 makes LocalDate.of throw.
        LocalDateTime newLocalDateTime = localDateTime.with(LocalDate.of(this.year, this.zeroBasedMonth + 1, this.dayOfMonth));
        newLocalDateTime.getClass();
        long epochMillis = DateConversionsKt.toMillis(newLocalDateTime);
        // A date later than now is clamped to now, so picking tomorrow stores the current instant
        // instead.
        Date clamped = epochMillis <= now.getTime() ? new Date(epochMillis) : now;
        return Draft.copy(draft, clamped.getTime(), null, null, null, null, false, false, false, 0, 0, 32765);
    }
}
