// Stand-in for Google datatransport's EventInternal (shrunk name): m makes a builder from it; the builder's a adds
// metadata and b builds.
package F5;

import java.util.HashMap;
import java.util.Map;

public final class h_2 {
    public final Map<String, String> metadata;

    public h_2(Map<String, String> metadata) {
        this.metadata = metadata;
    }

    public a_2 m() {
        return new a_2(new HashMap<>(metadata));
    }

    public static final class a_2 {
        private final Map<String, String> metadata;

        a_2(Map<String, String> metadata) {
            this.metadata = metadata;
        }

        public a_2 a(String key, String value) {
            metadata.put(key, value);
            return this;
        }

        public h_2 b() {
            return new h_2(metadata);
        }
    }
}
