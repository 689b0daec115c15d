// Stand-in for React Native's SystraceMessage builder: a named section with arguments, begun as a system trace section.
package tracing;

import android.os.Trace;

import java.util.LinkedHashMap;
import java.util.Map;

public class TraceSection {
    public final String name;
    public final Map<String, Object> args = new LinkedHashMap<>();

    public TraceSection(String name) {
        this.name = name;
    }

    public TraceSection arg(Object value, String key) {
        args.put(key, value);
        return this;
    }

    public void begin() {
        Trace.beginSection(name);
    }
}
