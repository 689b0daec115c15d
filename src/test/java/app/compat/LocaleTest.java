/*
 * Checks the locale helpers that Hermes' Intl uses. LocaleParser turns a BCP 47 tag into a
 * LocaleHolder, and the tests read its collation and keyword values and set Unicode extension
 * keywords. They also check that a copy's changes leave the source alone and that bad input raises
 * LocaleException.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;

import android.icu.util.ULocale;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The locale helpers as Hermes' Intl calls them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LocaleTest {
    @Test
    public void parsesTagsAndReadsAndSetsKeywords() throws LocaleException {
        LocaleHolder german = LocaleParser.parse("de-DE-u-co-phonebk");
        assertEquals("de-DE-u-co-phonebk", german.toLanguageTag());
        // The tag's short type "phonebk" is read back in its long form "phonebook", both from
        // getCollationParts and from the keyword map.
        assertEquals(new ArrayList<>(Arrays.asList("phonebook")), german.getCollationParts());
        HashMap<String, String> keywords = german.getKeywordMap();
        assertEquals("phonebook", keywords.get("co"));

        LocaleHolder english = LocaleParser.parse("en-US");
        assertEquals(new ArrayList<>(), english.getCollationParts());
        english.setKeyword("nu", new ArrayList<>(Arrays.asList("arab")));
        assertEquals("en-US-u-nu-arab", english.toLanguageTag());
        english.setKeyword("ca", new ArrayList<>(Arrays.asList("buddhist")));
        // Keywords come out sorted by key, not in the order they were set: ca, set second, appears
        // before nu.
        assertEquals("en-US-u-ca-buddhist-nu-arab", english.toLanguageTag());

        LocaleOps<ULocale> copy = english.copyLocale();
        assertNotSame(english, copy);
        assertEquals(english.getLocale(), copy.getLocale());
        // Changing nu on the copy to latn leaves the original at arab, so the two share no mutable
        // state.
        copy.setKeyword("nu", new ArrayList<>(Arrays.asList("latn")));
        assertEquals("en-US-u-ca-buddhist-nu-latn", copy.toLanguageTag());
        assertEquals("en-US-u-ca-buddhist-nu-arab", english.toLanguageTag());
    }

    @Test
    public void malformedTagRaisesLocaleException() throws LocaleException {
        assertThrows(LocaleException.class, () -> LocaleParser.parse("en-US-!!"));
        LocaleHolder holder = LocaleParser.parse("fr");
        // "x" is one character, shorter than the three to eight a Unicode extension type needs, so
        // setKeyword rejects it even on a tag that parsed.
        assertThrows(LocaleException.class, () -> holder.setKeyword("nu", new ArrayList<>(Arrays.asList("x"))));
    }
}
