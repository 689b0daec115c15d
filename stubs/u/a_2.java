// Stand-in for CameraX's Camera2ImplConfig (shrunk name); a_3 is its Builder of capture-request options.
package u;

import java.util.HashMap;
import java.util.Map;

public final class a_2 {
    private a_2() {
    }

    public static final class a_3 {
        public final Map<Object, Object> options = new HashMap<>();
    }
}
