package app.compat;

import java.util.HashMap;

/**
 * Unicode extension keys and the ICU keywords that hold them, both ways round.
 */
public final class KeywordMaps {
    public static final HashMap<String, String> toIcuKeyword = new HashMap<>();
    public static final HashMap<String, String> fromIcuKeyword = new HashMap<>();

    static {
        String[][] pairs = {
            {"ca", "calendar"}, {"co", "collation"}, {"hc", "hours"}, {"kf", "colcasefirst"},
            {"kn", "colnumeric"}, {"nu", "numbers"}, {"cu", "currency"}
        };
        for (String[] pair : pairs) {
            toIcuKeyword.put(pair[0], pair[1]);
            fromIcuKeyword.put(pair[1], pair[0]);
        }
    }
}
