// Stand-in for Fresco's FLog writer: log lines at a level, and whether a level is logged.
package logging;

import android.util.Log;

public class LogWriter {
    public int minimumLevel = Log.WARN;

    public boolean isLoggable(int level) {
        return level >= minimumLevel;
    }

    public static void log(int level, String tag, String message) {
        Log.println(level, tag, message);
    }
}
