// Stand-in for CameraX's DeviceQuirks: the quirks this device has, by class.
package app.quirks;

import java.util.HashMap;
import java.util.Map;

public class QuirkRegistry {
    public static final QuirkRegistry instance = new QuirkRegistry();
    public final Map<Class<?>, Object> quirks = new HashMap<>();

    public Object get(Class<?> type) {
        return quirks.get(type);
    }
}
