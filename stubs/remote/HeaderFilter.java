// Stand-in for Firestore's whitelist of response headers worth logging.
package remote;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class HeaderFilter {
    public static final Set<String> LOGGED_HEADERS = new HashSet<>(Arrays.asList(
            "date", "x-google-backends", "x-google-netmon-label", "x-google-service", "x-google-gfe-request-trace"));

    private HeaderFilter() {
    }
}
