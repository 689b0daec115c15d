// Stand-in for Firestore's BundleMetadata: a bundle's id, schema version, create time, document count and size.
package mutation;

public class BatchRecord {
    public final String id;
    public final int schemaVersion;
    public final model.SnapshotVersion createTime;
    public final int totalDocuments;
    public final long totalBytes;

    public BatchRecord(String id, int schemaVersion, model.SnapshotVersion createTime, int totalDocuments, long totalBytes) {
        this.id = id;
        this.schemaVersion = schemaVersion;
        this.createTime = createTime;
        this.totalDocuments = totalDocuments;
        this.totalBytes = totalBytes;
    }
}
