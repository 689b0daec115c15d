// Stand-in for React Native's Systrace: sections go to android.os.Trace.
package tracing;

import android.os.Trace;

public final class Systrace {
    private Systrace() {
    }

    public static void beginSection(String name) {
        Trace.beginSection(name);
    }
}
