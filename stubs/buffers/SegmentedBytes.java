// Stand-in for Okio's SegmentedByteString: the byte segments and the directory of their end offsets.
package buffers;

public class SegmentedBytes {
    public final byte[][] segments;
    public final int[] directory;

    public SegmentedBytes(byte[][] segments, int[] directory) {
        this.segments = segments;
        this.directory = directory;
    }
}
