// Stand-in for CameraX's Observable (shrunk name); a_2 is its Observer.
package F;

public interface w0_2 {
    interface a_2 {
        void onNewData(Object value);
    }
}
