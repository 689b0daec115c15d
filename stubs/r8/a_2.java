// Stand-in for Firestore's AbstractStream (shrunk name): d() whether started, a() closes with a state and status.
package r8;

public class a_2 {
    public B_2 state = B_2.Initial;
    public qa.d0_2 closeStatus;

    public boolean d() {
        return state != B_2.Initial && state != B_2.Error;
    }

    public void a(B_2 finalState, qa.d0_2 status) {
        state = finalState;
        closeStatus = status;
    }

    /** The stream's observer; its lambdas reach the stream through this$0. */
    public class c_2 {
        public final a_2 this$0 = a_2.this;
    }
}
