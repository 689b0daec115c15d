// Stand-in for a Play services request wrapper: completion is its task completion source.
package requests;

public class PendingRequest {
    public final Object completion;

    public PendingRequest(Object completion) {
        this.completion = completion;
    }
}
