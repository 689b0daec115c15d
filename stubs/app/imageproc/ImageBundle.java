// Stand-in for CameraX's image Packet.
package app.imageproc;

public class ImageBundle {
}
