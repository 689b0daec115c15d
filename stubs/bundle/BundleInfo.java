// Stand-in for Firestore's BundleMetadata (the same as k8.e_2): a bundle's name and version (its creation time here).
package bundle;

public class BundleInfo extends k8.e_2 {
    public final String name;
    public final Long version;

    public BundleInfo(String name, long version) {
        super(name);
        this.name = name;
        this.version = version;
    }
}
