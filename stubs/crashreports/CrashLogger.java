// Stand-in for Firebase Crashlytics' Logger.
package crashreports;

import android.util.Log;

public class CrashLogger {
    public static final CrashLogger logger = new CrashLogger();

    /**
     * Logs without the log-level check Crashlytics applies.
     */
    public void debug(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void warn(String message, Throwable error) {
        Log.w("FirebaseCrashlytics", message, error);
    }
}
