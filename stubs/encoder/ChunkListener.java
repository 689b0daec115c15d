// Stand-in for CameraX's EncoderCallback.
package encoder;

public interface ChunkListener {
    void onChunk(EncodedChunk chunk);
}
