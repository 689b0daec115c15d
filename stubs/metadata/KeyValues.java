// Stand-in for Crashlytics' KeysMap: the custom keys set so far.
package metadata;

import java.util.HashMap;
import java.util.Map;

public class KeyValues {
    public final Map<String, String> entries = new HashMap<>();
}
