// Stand-in for Firebase Crashlytics' controller: sends pending analytics events, and reports through
// its report manager on its worker's executor.
package crashlytics;

import java.util.concurrent.Executor;

import tasks.Task;

public class EventSink {
    public final ReportManager reportManager;
    public final Worker worker;
    public final Task pendingEvents;

    public EventSink(ReportManager reportManager, Worker worker, Task pendingEvents) {
        this.reportManager = reportManager;
        this.worker = worker;
        this.pendingEvents = pendingEvents;
    }

    public static Task sendPending(EventSink sink) {
        return sink.pendingEvents;
    }

    /** Crashlytics' session report manager. */
    public interface ReportManager {
        Task submit(Executor executor, String sessionId);
    }

    /** Crashlytics' background worker. */
    public static class Worker {
        public final Executor executor;

        public Worker(Executor executor) {
            this.executor = executor;
        }
    }
}
