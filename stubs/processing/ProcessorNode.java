// Stand-in for CameraX's surface processor node; Output is its SurfaceOutput.
package processing;

public class ProcessorNode {
    public static class Output {
        public boolean closed;

        public void close() {
            closed = true;
        }
    }
}
