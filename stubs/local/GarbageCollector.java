// Stand-in for Firestore's LruGarbageCollector: its threshold, its LRU delegate, and the buffer of the lowest sequence numbers.
package local;

import java.util.Collections;
import java.util.PriorityQueue;

public class GarbageCollector {
    public final Params params;
    public final Object delegate;

    public GarbageCollector(Params params, Object delegate) {
        this.params = params;
        this.delegate = delegate;
    }

    public static class Params {
        /** -1 turns collection off. */
        public final long cacheSizeThreshold;

        public Params(long cacheSizeThreshold) {
            this.cacheSizeThreshold = cacheSizeThreshold;
        }
    }

    public static class Results {
    }

    /** Keeps the n lowest sequence numbers offered; the head of queue is the highest of them. */
    public static class SequenceBuffer {
        public final PriorityQueue<Long> queue = new PriorityQueue<>(Collections.reverseOrder());
        private final int size;

        public SequenceBuffer(int size) {
            this.size = size;
        }

        public void add(long sequenceNumber) {
            if (queue.size() < size) {
                queue.add(sequenceNumber);
            } else if (sequenceNumber < queue.peek()) {
                queue.poll();
                queue.add(sequenceNumber);
            }
        }
    }
}
