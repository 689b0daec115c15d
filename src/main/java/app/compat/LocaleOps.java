/*
 * Contract for a locale value of type T that can be read, copied, turned into a language tag and
 * edited through keywords; every method can fail with LocaleException.
 */
package app.compat;

import java.util.ArrayList;
import java.util.HashMap;

public interface LocaleOps<T> {
    LocaleOps<T> copyLocale() throws LocaleException;

    T getLocale() throws LocaleException;

    String toLanguageTag() throws LocaleException;

    ArrayList getCollationParts() throws LocaleException;

    void setKeyword(String keyword, ArrayList<String> parts) throws LocaleException;

    HashMap<String, String> getKeywordMap() throws LocaleException;
}
