// Stand-in for Firestore's v1 CommitResponse: the commit time and each write's update time.
package proto;

import java.util.List;

public final class CommitResponse {
    private final long commitTime;
    private final List<Long> writeResults;

    public CommitResponse(long commitTime, List<Long> writeResults) {
        this.commitTime = commitTime;
        this.writeResults = writeResults;
    }

    public long getCommitTime() {
        return commitTime;
    }

    public int getWriteResultsCount() {
        return writeResults.size();
    }

    public Long getWriteResults(int index) {
        return writeResults.get(index);
    }
}
