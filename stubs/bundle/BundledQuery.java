// Stand-in for Firestore's BundledQuery: a target with its limit type.
package bundle;

public class BundledQuery {
    public final core.QueryTarget target;
    public final core.Query.LimitType limitType;

    public BundledQuery(core.QueryTarget target, core.Query.LimitType limitType) {
        this.target = target;
        this.limitType = limitType;
    }
}
