// Stand-in for Fresco's PooledByteBuffer: encoded bytes held in a ByteBuffer.
package X2;

import java.nio.ByteBuffer;

public class g_2 {
    private final ByteBuffer buffer;

    public g_2(byte[] bytes) {
        this.buffer = ByteBuffer.wrap(bytes);
    }

    /** The bytes as a read-only buffer (never null here: nothing lives in native memory). */
    public ByteBuffer a() {
        return buffer.asReadOnlyBuffer();
    }

    /** Address of native memory; this stand-in keeps none. */
    public long n() {
        return 0;
    }

    public int size() {
        return buffer.capacity();
    }
}
