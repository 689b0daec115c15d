// Stand-in for Fresco's CloseableReference (one class for the shrunk name Y2.a_2): a value shared by references and
// closed with the last.
package references;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class CloseableRef implements Closeable {
    private final Object value;
    private final AtomicInteger count;
    private boolean closed;

    private CloseableRef(Object value, AtomicInteger count) {
        this.value = value;
        this.count = count;
    }

    public static CloseableRef of(Object value) {
        return value == null ? null : new CloseableRef(value, new AtomicInteger(1));
    }

    /** A new reference to the same value, or null for null or a closed reference. */
    public static CloseableRef p(CloseableRef ref) {
        if (ref == null) {
            return null;
        }
        synchronized (ref) {
            if (ref.closed) {
                return null;
            }
            ref.count.incrementAndGet();
            return new CloseableRef(ref.value, ref.count);
        }
    }

    public synchronized Object K() {
        return closed ? null : value;
    }

    public synchronized boolean isValid() {
        return !closed;
    }

    @Override
    public void close() {
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
        }
        if (count.decrementAndGet() == 0 && value instanceof Closeable) {
            try {
                ((Closeable) value).close();
            } catch (IOException ignored) {
                // the value is gone either way
            }
        }
    }
}
