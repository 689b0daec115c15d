// Stand-in for Firestore's TargetData: a listen target and its id, and the sequence number it was last used at.
package local;

public class TargetData {
    public final int targetId;
    public final core.QueryTarget target;
    public final long sequenceNumber;

    public TargetData(int targetId, core.QueryTarget target) {
        this(targetId, target, 0);
    }

    public TargetData(int targetId, long sequenceNumber) {
        this(targetId, null, sequenceNumber);
    }

    public TargetData(int targetId, core.QueryTarget target, long sequenceNumber) {
        this.targetId = targetId;
        this.target = target;
        this.sequenceNumber = sequenceNumber;
    }
}
