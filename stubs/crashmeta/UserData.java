// Stand-in for Crashlytics' UserMetadata as the user id is kept (the same store as metadata.MetadataStore): the id and the disk worker.
package crashmeta;

import java.util.concurrent.atomic.AtomicMarkableReference;

public class UserData extends metadata.MetadataStore {
    public final AtomicMarkableReference<String> userId = new AtomicMarkableReference<>(null, false);
    public final Workers workers;

    public UserData(String sessionKey, Persister persister, Workers workers) {
        super(sessionKey, persister);
        this.workers = workers;
    }

    public static class Workers {
        public final java.util.concurrent.ExecutorService diskWorker;

        public Workers(java.util.concurrent.ExecutorService diskWorker) {
            this.diskWorker = diskWorker;
        }
    }
}
