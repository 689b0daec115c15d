// Stand-in for Firestore's LRU collection step: each target's sequence number goes to the buffer.
package local;

import java.util.function.Consumer;

public class TargetSequenceCollector implements Consumer<TargetData> {
    public final GarbageCollector.SequenceBuffer buffer;
    public final int kind;

    public TargetSequenceCollector(GarbageCollector.SequenceBuffer buffer, int kind) {
        this.buffer = buffer;
        this.kind = kind;
    }

    @Override
    public void accept(TargetData target) {
        buffer.add(target.sequenceNumber);
    }
}
