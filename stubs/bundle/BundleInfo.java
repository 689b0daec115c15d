// Stand-in for Firestore's BundleMetadata (the same as k8.e_2): a bundle's name and version (its creation time here), with its counts.
package bundle;

public class BundleInfo extends k8.e_2 {
    public final String name;
    public final Long version;
    public final int nanos;
    public final int totalDocuments;
    public final long totalBytes;

    public BundleInfo(String name, long version, int nanos, int totalDocuments, long totalBytes) {
        super(name);
        this.name = name;
        this.version = version;
        this.nanos = nanos;
        this.totalDocuments = totalDocuments;
        this.totalBytes = totalBytes;
    }
}
