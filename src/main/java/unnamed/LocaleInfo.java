/*
 * Computes and caches two facts about the device: the current total offset from UTC in minutes and
 * a lower-case language-country tag. onInitialize fills both fields; the getters call
 * ensureInitialized before reading, so callers should go through them rather than the fields.
 */
package unnamed;

import java.util.Calendar;
import java.util.Locale;

public final class LocaleInfo extends InitializableComponent {
    public long timezoneOffsetMinutes;
    public String localeTag;

    @Override
    public final boolean onInitialize() {
        Calendar instance = Calendar.getInstance();
        // zone offset plus daylight saving offset, in minutes
        this.timezoneOffsetMinutes = (instance.get(15) + instance.get(16)) / 60000L;
        Locale locale = Locale.getDefault();
        Locale locale2 = Locale.ENGLISH;
        // Lowercasing with Locale.ENGLISH keeps the tag independent of the default locale's case
        // rules. A locale with no country yields a tag ending in a dash, such as "en-".
        String lowerCase = locale.getLanguage().toLowerCase(locale2);
        String lowerCase2 = locale.getCountry().toLowerCase(locale2);
        StringBuilder sb = new StringBuilder((String.valueOf(lowerCase).length() + 1) + String.valueOf(lowerCase2).length());
        sb.append(lowerCase);
        sb.append('-');
        sb.append(lowerCase2);
        this.localeTag = sb.toString();
        return false;
    }

    public final long getTimezoneOffsetMinutes() {
        ensureInitialized();
        return this.timezoneOffsetMinutes;
    }

    public final String getLocaleTag() {
        ensureInitialized();
        return this.localeTag;
    }

    public LocaleInfo(RequestHolder requestHolder) {
        super(requestHolder, 0);
    }
}
