// Stand-in for Firestore's LRU collection step: each orphaned document's sequence number goes to the buffer.
package local;

import java.util.function.Consumer;

public class DocumentSequenceCollector implements Consumer<Long> {
    public final GarbageCollector.SequenceBuffer buffer;

    public DocumentSequenceCollector(GarbageCollector.SequenceBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public void accept(Long sequenceNumber) {
        buffer.add(sequenceNumber);
    }
}
