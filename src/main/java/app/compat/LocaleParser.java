/*
 * Parses a BCP 47 language tag into a LocaleHolder whose builder holds the tag and is marked
 * dirty, so the locale is built on first access; a rejected tag becomes LocaleException.
 */
package app.compat;

import android.icu.util.ULocale;

public final class LocaleParser {
    public static LocaleHolder parse(String languageTag) throws LocaleException {
        LocaleHolder holder = new LocaleHolder();
        ULocale.Builder builder = new ULocale.Builder();
        holder.builder = builder;
        try {
            builder.setLanguageTag(languageTag);
            holder.dirty = true;
            return holder;
        } catch (RuntimeException e) {
            throw new LocaleException(e.getMessage());
        }
    }
}
