// Stand-in for Firestore's AbstractStream under its shrunk name (a remote.Stream): d() whether started, a() closes with a state and status.
package r8;

public class a_2 extends remote.Stream {
    public qa.d0_2 closeStatus;

    public a_2(support.AsyncQueue workerQueue) {
        super(workerQueue);
    }

    public boolean d() {
        return state != remote.StreamState.Initial && state != remote.StreamState.Error;
    }

    public void a(B_2 finalState, qa.d0_2 status) {
        state = remote.StreamState.valueOf(finalState.name());
        closeStatus = status;
    }

    /** The stream's observer; its lambdas reach the stream through this$0. */
    public class c_2 {
        public final a_2 this$0 = a_2.this;
    }
}
