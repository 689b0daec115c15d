// Stand-in for a closeable resource handle.
package app.callbacks;

public interface CloseableHandle {
    void close() throws Exception;
}
