// Stand-in for CameraX's LifecycleCameraRepository: use cases bound per lifecycle owner.
package app.provider;

import java.util.HashMap;
import java.util.Map;

public class CameraRepository {
    public final Object lock = new Object();
    public final Map<Key, Object> entries = new HashMap<>();

    /**
     * Only nulls each entry; CameraX unbinds each camera's use cases.
     */
    public void unbindAll() {
        synchronized (lock) {
            for (Key key : entries.keySet()) {
                entries.put(key, null);
            }
        }
    }

    public void unregister(Object owner) {
        synchronized (lock) {
            entries.keySet().removeIf(key -> key.owner == owner);
        }
    }

    public static class Key {
        public final Object owner;

        public Key(Object owner) {
            this.owner = owner;
        }
    }
}
