// Stand-in for React Native's Systrace section start.
package tracing;

import android.os.Trace;

public final class Tracer {
    private Tracer() {
    }

    public static void beginSection(String name) {
        Trace.beginSection(name);
    }
}
