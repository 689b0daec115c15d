// Stand-in for CameraX's video encoder input.
package encoding;

public final class EncoderInput {
    private EncoderInput() {
    }

    public interface BufferProvider {
    }
}
