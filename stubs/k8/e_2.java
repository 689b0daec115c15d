// Stand-in for Firestore's BundleMetadata (shrunk name).
package k8;

public class e_2 {
    public final String bundleId;

    public e_2(String bundleId) {
        this.bundleId = bundleId;
    }
}
