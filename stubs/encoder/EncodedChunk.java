// Stand-in for CameraX's EncodedData.
package encoder;

public class EncodedChunk {
}
