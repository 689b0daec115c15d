// Stand-in for Fresco's FLog: verbose lines through its writer.
package logging;

import android.util.Log;

public final class Logs {
    public static final LogWriter writer = new LogWriter();

    private Logs() {}

    public static void verbose(String format, Object arg, Class<?> source) {
        if (writer.isLoggable(Log.VERBOSE)) {
            LogWriter.log(Log.VERBOSE, source.getSimpleName(), String.format(format, arg));
        }
    }
}
