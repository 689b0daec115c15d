// Stand-in for Firestore's LocalStore (shrunk name): b its index manager, j_2 its bundle cache, c its mutation
// queue, d its overlay cache, e its remote document cache, f its local documents view.
package n8;

import java.util.HashMap;
import java.util.Map;

public class n_2 {
    public final f_2 b = new f_2();
    public final BundleCache j_2 = new BundleCache();
    public MutationQueue c;
    public OverlayCache d;
    public G_2 e;
    public h_2 f;

    /** b acknowledges a batch with its stream token, k removes a batch, a drops what is acknowledged. */
    public interface MutationQueue {
        void b(p8.g_2 batch, com.google.protobuf.h_2 streamToken);

        void k(p8.g_2 batch);

        void a();
    }

    /** f removes the overlays of a batch. */
    public interface OverlayCache {
        void f(int batchId);
    }

    public static final class BundleCache {
        public final Map<String, k8.e_2> bundles = new HashMap<>();

        /** Saves the bundle's metadata. */
        public void g(k8.e_2 metadata) {
            bundles.put(metadata.bundleId, metadata);
        }

        public bundle.BundleInfo find(String bundleId) {
            return (bundle.BundleInfo) bundles.get(bundleId);
        }
    }
}
