// Stand-in for Firestore's LocalStore (shrunk name): b its index manager, j_2 its bundle cache.
package n8;

import java.util.HashMap;
import java.util.Map;

public class n_2 {
    public final f_2 b = new f_2();
    public final BundleCache j_2 = new BundleCache();

    public static final class BundleCache {
        public final Map<String, k8.e_2> bundles = new HashMap<>();

        /** Saves the bundle's metadata. */
        public void g(k8.e_2 metadata) {
            bundles.put(metadata.bundleId, metadata);
        }
    }
}
