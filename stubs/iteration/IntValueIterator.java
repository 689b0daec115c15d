// Stand-in for Kotlin's IntIterator: an iterator of unboxed ints.
package iteration;

import java.util.Iterator;

public abstract class IntValueIterator implements Iterator<Integer> {
    public abstract int nextInt();

    @Override
    public final Integer next() {
        return nextInt();
    }
}
