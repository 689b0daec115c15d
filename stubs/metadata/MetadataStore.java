// Stand-in for Crashlytics' UserMetadata: custom keys written to the session's file through a pending write.
package metadata;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public class MetadataStore {
    public final Persister persister;
    public final String sessionKey;
    /**
     * Crashlytics' UserMetadata also keeps internal keys, a user id and rollouts, but this stub
     * holds only this one pending write.
     */
    public final PendingWrite customKeys = new PendingWrite(this, false);

    public MetadataStore(String sessionKey, Persister persister) {
        this.sessionKey = sessionKey;
        this.persister = persister;
    }

    public interface Persister {
        void persist(String sessionKey, java.util.Map keys, boolean internal);
    }

    public static class PendingWrite {
        public final AtomicReference<Runnable> pendingRunnable = new AtomicReference<>();
        public final AtomicMarkableReference<KeyValues> values = new AtomicMarkableReference<>(new KeyValues(), false);
        public final MetadataStore owner;
        public final boolean internal;

        public PendingWrite(MetadataStore owner, boolean internal) {
            this.owner = owner;
            this.internal = internal;
        }
    }
}
