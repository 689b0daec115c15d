// Stand-in for CameraX's encoder InputBuffer.
package app.encoder;

public interface EncoderBuffer {
    boolean cancel();
}
