// Stand-in for Fresco's CloseableReference: a value shared by references and closed with the last.
package Y2;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class a_2 implements Closeable {
    private final Object value;
    private final AtomicInteger count;
    private boolean closed;

    public a_2(Object value) {
        this(value, new AtomicInteger(1));
    }

    private a_2(Object value, AtomicInteger count) {
        this.value = value;
        this.count = count;
    }

    /** A new reference to the same value, or null for null or a closed reference. */
    public static a_2 p(a_2 ref) {
        if (ref == null) {
            return null;
        }
        synchronized (ref) {
            if (ref.closed) {
                return null;
            }
            ref.count.incrementAndGet();
            return new a_2(ref.value, ref.count);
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
