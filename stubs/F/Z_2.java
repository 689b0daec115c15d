// Stand-in for CameraX's SessionProcessor (shrunk name); b() is deInitSession.
package F;

public class Z_2 {
    public boolean deinitialized;

    public void b() {
        deinitialized = true;
    }
}
