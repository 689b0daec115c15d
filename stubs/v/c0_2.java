// Stand-in for CameraX's CaptureSession (shrunk name): a its lock, i its state, f its session config,
// p issues the repeating request of a config.
package v;

public abstract class c0_2 {
    public final Object a = new Object();
    public a_2 i;
    public Object f;

    public abstract void p(Object sessionConfig);

    public enum a_2 {
        OPENED,
        CLOSED
    }
}
