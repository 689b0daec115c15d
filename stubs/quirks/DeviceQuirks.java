// Stand-in for CameraX extensions' DeviceQuirks: the quirks this device has, by class.
package quirks;

import java.util.HashMap;
import java.util.Map;

public class DeviceQuirks {
    public static final DeviceQuirks instance = new DeviceQuirks();

    public final Map<Class, Object> quirks = new HashMap<>();

    public Object get(Class type) {
        return quirks.get(type);
    }
}
