// Stand-in for Google datatransport's Logging: tags and log lines.
package transportlog;

import android.util.Log;

public final class TransportLog {
    private TransportLog() {
    }

    public static String tag(String tag) {
        // Tags here are never shortened, unlike datatransport, which trims them to 23 characters
        // below API 26.
        return "TRuntime." + tag;
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag(tag), message, error);
    }

    public static void logValue(Object value, String tag, String format) {
        String fullTag = tag(tag);
        if (Log.isLoggable(fullTag, Log.DEBUG)) {
            Log.d(fullTag, String.format(format, value));
        }
    }
}
