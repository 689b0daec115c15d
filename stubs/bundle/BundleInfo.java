// Stand-in for Firestore's BundleMetadata: a bundle's name and version.
package bundle;

public class BundleInfo {
    public final String name;
    public final Long version;

    public BundleInfo(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
