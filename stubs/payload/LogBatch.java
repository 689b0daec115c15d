// Stand-in for datatransport cct's BatchedLogRequest: the log requests of one upload.
package payload;

import java.util.List;

public final class LogBatch {
    public final List<Object> logRequests;

    public LogBatch(List<Object> logRequests) {
        this.logRequests = logRequests;
    }
}
