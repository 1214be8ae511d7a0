/*
 * Moves locale lists between Android Configuration objects, the CompatLocaleList wrapper and the
 * process default. Values travel as comma-separated language tags: fromConfiguration splits them
 * into Locales, and the other methods rebuild an Android LocaleList from the wrapper's tags.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.LocaleList;

import java.util.Locale;

public abstract class LocaleUtils {
    public static void syncLocales(Configuration currentConfig, Configuration newConfig, Configuration updatableConfig) {
        LocaleList currentList = currentConfig.getLocales();
        LocaleList newList = newConfig.getLocales();
        // Copies only when the lists differ, and then also sets the older single locale field so
        // both stay in step.
        if (!currentList.equals(newList)) {
            updatableConfig.setLocales(newList);
            updatableConfig.locale = newConfig.locale;
        }
    }

    public static CompatLocaleList fromConfiguration(Configuration config) {
        String languageTags = config.getLocales().toLanguageTags();
        // A null or empty tag string returns the shared EMPTY list without building any Locale.
        if (languageTags == null || languageTags.isEmpty()) {
            return CompatLocaleList.EMPTY;
        }
        // Limit -1 keeps every piece in order; for example, "en-US,fr" gives two tags and then two
        // Locales.
        String[] splitTags = languageTags.split(",", -1);
        int tagCount = splitTags.length;
        Locale[] locales = new Locale[tagCount];
        for (int i = 0; i < tagCount; ++i) {
            locales[i] = Locale.forLanguageTag(splitTags[i]);
        }
        return new CompatLocaleList(new PlatformLocaleList(new LocaleList(locales)));
    }

    public static void setDefaultLocales(CompatLocaleList localeList) {
        LocaleList androidLocales = LocaleList.forLanguageTags(localeList.impl.locales.toLanguageTags());
        LocaleList.setDefault(androidLocales);
    }

    public static void applyLocales(Configuration config, CompatLocaleList localeList) {
        LocaleList androidLocales = LocaleList.forLanguageTags(localeList.impl.locales.toLanguageTags());
        config.setLocales(androidLocales);
    }
}
