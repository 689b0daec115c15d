// Stand-in for CameraX's VideoUsageControl: the count of video uses.
package video;

import java.util.concurrent.atomic.AtomicInteger;

public class VideoUsageCounter {
    public final AtomicInteger usageCount = new AtomicInteger();
}
