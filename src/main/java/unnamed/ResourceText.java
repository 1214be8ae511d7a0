package unnamed;

import android.content.Context;
import android.text.format.DateFormat;

import java.util.Calendar;

/** A time of day (hour and minute) as the device shows times: 24-hour or 12-hour by its setting. */
public final class ResourceText {
    public final int primary;
    public final int secondary;

    public ResourceText(int primary, int secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public String resolve(Context context) {
        // Only the hour and minute are set. The date and seconds come from now, but the format
        // shows just the time.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, primary);
        calendar.set(Calendar.MINUTE, secondary);
        // For example, (14, 5) shows as 14:05 or as 2:05 PM, depending on the device setting.
        return DateFormat.getTimeFormat(context).format(calendar.getTime());
    }
}
