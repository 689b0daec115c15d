// Stand-in for Coil's FileDescriptorCounter: the shared state of the open-file count check.
package bitmap;

import java.io.File;

public final class FileDescriptorCounter {
    public static final Object lock = new Object();
    public static final File descriptorDir = new File("/proc/self/fd");
    public static int decodeCount = 30;
    public static long lastCheckTime;
    public static boolean belowLimit = true;

    private FileDescriptorCounter() {}
}
