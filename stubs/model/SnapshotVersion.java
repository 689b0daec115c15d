// Stand-in for Firestore's SnapshotVersion.
package model;

public final class SnapshotVersion {
    public final long micros;

    public SnapshotVersion(long micros) {
        this.micros = micros;
    }

    public SnapshotVersion(time.Timestamp timestamp) {
        // Drops sub-microsecond nanoseconds, which Firestore keeps.
        this(timestamp.seconds * 1000000L + timestamp.nanoseconds / 1000);
    }
}
