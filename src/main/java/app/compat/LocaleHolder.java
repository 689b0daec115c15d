/*
 * Wraps an ICU ULocale whose edits are staged in a ULocale.Builder and built only when needed.
 * Every public method first calls applyBuilder, so reads, copies and tags reflect all staged
 * edits. setKeyword only records a change and raises the dirty flag. Runtime errors from the
 * builder are rethrown as LocaleException.
 */
package app.compat;

import android.icu.util.ULocale;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

public final class LocaleHolder implements LocaleOps {
    public ULocale locale;
    public ULocale.Builder builder;
    /**
     * True while the builder holds edits that have not yet been built into locale.
     */
    public boolean dirty;

    public LocaleHolder() {
        this.locale = null;
        this.builder = null;
        this.dirty = false;
    }

    public LocaleHolder(ULocale locale) {
        this.builder = null;
        this.dirty = false;
        this.locale = locale;
    }

    /**
     * If build throws, control leaves before dirty is cleared, so the next call retries the same
     * build.
     */
    public void applyBuilder() throws LocaleException {
        if (this.dirty) {
            try {
                this.locale = this.builder.build();
            } catch (RuntimeException e) {
                throw new LocaleException(e.getMessage());
            }
        }
        this.dirty = false;
    }

    @Override
    public LocaleOps<ULocale> copyLocale() throws LocaleException {
        applyBuilder();
        return new LocaleHolder(this.locale);
    }

    @Override
    public Object getLocale() throws LocaleException {
        applyBuilder();
        return this.locale;
    }

    @Override
    public String toLanguageTag() throws LocaleException {
        applyBuilder();
        return this.locale.toLanguageTag();
    }

    @Override
    public ArrayList getCollationParts() throws LocaleException {
        applyBuilder();
        // The collation key is mapped through toIcuKeyword, falling back to the literal name. A
        // value such as "phonebk-x_y" splits into phonebk, x and y, and a missing or empty value
        // gives an empty list.
        HashMap toIcu = KeywordMaps.toIcuKeyword;
        String key = (String) (toIcu.containsKey("collation") ? toIcu.get("collation") : "collation");
        ArrayList<String> parts = new ArrayList<>();
        String keywordValue = this.locale.getKeywordValue(key);
        if (keywordValue != null && !keywordValue.isEmpty()) {
            Collections.addAll(parts, keywordValue.split("-|_"));
        }
        return parts;
    }

    @Override
    public void setKeyword(String key, ArrayList parts) throws LocaleException {
        applyBuilder();
        // The builder is made once from the current locale and then reused, so successive keyword
        // edits accumulate.
        if (this.builder == null) {
            this.builder = new ULocale.Builder().setLocale(this.locale);
        }
        try {
            // Parts are joined with hyphens, so [a, b] becomes "a-b". Dirty is raised only if the
            // builder accepts the value.
            this.builder.setUnicodeLocaleKeyword(key, TextUtils.join("-", parts));
            this.dirty = true;
        } catch (RuntimeException e) {
            throw new LocaleException(e.getMessage());
        }
    }

    @Override
    public HashMap<String, String> getKeywordMap() throws LocaleException {
        applyBuilder();
        HashMap<String, String> keywordMap = new HashMap<>();
        Iterator<String> keywords = this.locale.getKeywords();
        if (keywords != null) {
            while (keywords.hasNext()) {
                String key = keywords.next();
                // Keyword names are translated back through fromIcuKeyword, and names without a
                // mapping are kept as they are.
                HashMap fromIcu = KeywordMaps.fromIcuKeyword;
                String keyword = (String) (fromIcu.containsKey(key) ? fromIcu.get(key) : key);
                keywordMap.put(keyword, this.locale.getKeywordValue(key));
            }
        }
        return keywordMap;
    }
}
