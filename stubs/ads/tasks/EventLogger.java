// Stand-in for the measurement SDK's logger, with one channel per level.
package ads.tasks;

import android.util.Log;

public class EventLogger {
    public final Channel error = new Channel(Log.ERROR);
    public final Channel warn = new Channel(Log.WARN);
    public final Channel verbose = new Channel(Log.VERBOSE);

    public static final class Channel {
        private final int level;

        Channel(int level) {
            this.level = level;
        }

        public void log(String message) {
            Log.println(level, "FA", message);
        }

        public void log(Object value, String message) {
            Log.println(level, "FA", message + ": " + value);
        }
    }
}
