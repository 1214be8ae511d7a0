// The app's part of the merged CompatBridge (the merged rest, left out of the build, is
// unnamed/CompatBridge.java): groupByMonth, the Dreams tab's rows under their month headers; its
// dream (SyncRequest2) is DreamResult, its row (DayRow) DreamRowData.
package unnamed;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class CompatBridge {
   /**
    * Walks the items in list order, adding a MonthHeader whenever an item's year or month differs
    * from the previous item's, then one DreamRowData for the item. Only neighbours are compared,
    * so the same month appearing twice apart gets two headers. An empty list returns an empty
    * list.
    */
   public static ArrayList groupByMonth(List items) {
      Date now = new Date();
      Locale locale = Locale.getDefault();
      DateTimeFormatter dayFormatter = DateFormats.formatter("EEE", locale);
      DateTimeFormatter dayNumberFormatter = DateFormats.formatter("", locale);
      Locale rootLocale = Locale.ROOT;
      // The key is formatted with Locale.ROOT, so its digits do not change with the device
      // language.
      DateTimeFormatter monthKeyFormatter = DateFormats.formatter("yyyy-MM", rootLocale);
      // Room for every item plus about one header per ten items; for 25 items that is 25 + 2 + 1 =
      // 28 slots. The list grows if more are needed.
      ArrayList rows = new ArrayList(items.size() + items.size() / 10 + 1);
      Date previous = null;

      for (DreamResult item : (List<DreamResult>) items) {
         Date date = item.getCreatedAt();
         Instant instant = Instant.ofEpochMilli(date.getTime());
         boolean sameMonth = false;
         if (previous != null) {
            LocalDate day = DateFormats.localDate(date.getTime());
            LocalDate previousDay = DateFormats.localDate(previous.getTime());
            sameMonth = day.getYear() == previousDay.getYear() && day.getMonth() == previousDay.getMonth();
         }

         // A month header precedes the first entry of every new month.
         if (!sameMonth) {
            String key = StringConcat.concat("month-", monthKeyFormatter.format(instant));
            LocalDateTime dateTime = DateFormats.localDateTime(date.getTime());
            // ofPattern without a locale uses the default locale, giving the full month name.
            String monthName = DateTimeFormatter.ofPattern("MMMM").format(dateTime);
            int year = dateTime.getYear();
            // The year is appended only when it differs from the current year; a dream from one
            // year back reads as the month name, a space and that year.
            if (year != DateFormats.localDate(now.getTime()).getYear()) {
               monthName = monthName + " " + year;
            }

            rows.add(new MonthHeader(key, monthName));
         }

         // True for the first item and whenever the calendar day differs from the previous item's,
         // so only the first row of each day is flagged.
         boolean newDay = previous == null ? true : !DateFormats.localDate(date.getTime()).equals(DateFormats.localDate(previous.getTime()));
         String dayName = dayFormatter.format(instant);
         String dayNumber = dayNumberFormatter.format(instant);
         ArrayList entries = item.rows(true);
         rows.add(new DreamRowData(item, newDay, dayName, dayNumber, entries));
         // Updated only after both the month check and the day check, which compare against the
         // item before this one.
         previous = date;
      }

      return rows;
   }
}
