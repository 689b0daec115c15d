// Stand-in for Firestore's TargetData: a listen target and its id.
package local;

public class TargetData {
    public final int targetId;
    public final core.QueryTarget target;

    public TargetData(int targetId, core.QueryTarget target) {
        this.targetId = targetId;
        this.target = target;
    }
}
