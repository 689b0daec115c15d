// Stand-in for Firestore's RemoteSerializer: commit time and write results decoded.
package remote;

import model.SnapshotVersion;

public final class RemoteSerializer {
    private RemoteSerializer() {
    }

    public static SnapshotVersion decodeVersion(long commitTimeMicros) {
        return new SnapshotVersion(commitTimeMicros);
    }

    /** A write result: its update time, or the commit version when it has none. */
    public static SnapshotVersion decodeWriteResult(Long updateTimeMicros, SnapshotVersion commitVersion) {
        return updateTimeMicros == null ? commitVersion : new SnapshotVersion(updateTimeMicros);
    }
}
