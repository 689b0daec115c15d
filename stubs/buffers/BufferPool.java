// Stand-in for CameraX's encoder buffer-provider state.
package buffers;

public final class BufferPool {
    private BufferPool() {
    }

    public static class Entry {
    }
}
