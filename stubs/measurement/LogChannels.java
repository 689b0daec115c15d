// Stand-in for Google Analytics for Firebase's logger: one channel per level.
package measurement;

import android.util.Log;

public class LogChannels {
    public final LogChannel level1 = new LogChannel(Log.VERBOSE);
    public final LogChannel level2Primary = new LogChannel(Log.DEBUG);
    public final LogChannel level2Default = new LogChannel(Log.DEBUG);
    public final LogChannel level2Secondary = new LogChannel(Log.DEBUG);
    public final LogChannel level4 = new LogChannel(Log.INFO);
    public final LogChannel level5Primary = new LogChannel(Log.WARN);
    public final LogChannel level5Default = new LogChannel(Log.WARN);
    public final LogChannel level5Secondary = new LogChannel(Log.WARN);
    public final LogChannel levelOther = new LogChannel(Log.ERROR);
}
