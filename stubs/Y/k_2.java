// Stand-in for CameraX video's recording record (shrunk name).
package Y;

public class k_2 {
}
