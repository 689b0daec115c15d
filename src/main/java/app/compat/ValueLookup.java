/*
 * Looks up a key in a map that must be a HashMap and tells three outcomes apart: a missing key
 * gives ABSENT, a key mapped to null gives NULL_VALUE, and any other key gives its stored value.
 */
package app.compat;

import java.util.HashMap;
import java.util.Map;

public final class ValueLookup {
    public static final AbsentMarker ABSENT = new AbsentMarker();
    public static final NullMarker NULL_VALUE = new NullMarker();

    public static Object lookup(String key, Map map) {
        HashMap hashMap = (HashMap) map;
        if (hashMap.containsKey(key)) {
            Object value = hashMap.get(key);
            return value != null ? value : NULL_VALUE;
        }
        return ABSENT;
    }

    public static final class AbsentMarker {}
    public static final class NullMarker {}
}
