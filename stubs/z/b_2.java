// Stand-in for a CameraX callback interface (shrunk name).
package z;

public interface b_2 {
}
