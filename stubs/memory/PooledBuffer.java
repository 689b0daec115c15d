// Stand-in for Fresco's PooledByteBuffer: encoded image bytes.
package memory;

public class PooledBuffer {
    public final byte[] bytes;

    public PooledBuffer(byte[] bytes) {
        this.bytes = bytes;
    }
}
