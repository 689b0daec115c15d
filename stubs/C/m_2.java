// Stand-in for CameraX's CameraControl (shrunk name); a_2 is its OperationCanceledException.
package C;

public final class m_2 {
    private m_2() {
    }

    public static final class a_2 extends app.callbacks.CameraExceptions.Failure {
        public a_2(String message) {
            super(message);
        }
    }
}
