// Stand-in for CameraX's capture pipeline (shrunk name): i the step c_2 calls on completion.
package v;

public class y_2 {
    public Step i;

    public interface Step {
        void c();
    }

    public static class c_2 {
        public y_2 b;
    }
}
