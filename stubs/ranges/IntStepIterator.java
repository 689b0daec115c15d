// Stand-in for Kotlin's IntProgressionIterator: hasNext is kept as a field, as compiled Kotlin reads it.
package ranges;

import iteration.IntValueIterator;

import java.util.NoSuchElementException;

public final class IntStepIterator extends IntValueIterator {
    private final int step;
    private final int last;
    /**
     * Public here, whereas Kotlin keeps it private, so writing it changes what hasNext and nextInt
     * report.
     */
    public boolean hasNext;
    private int next;

    public IntStepIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        this.hasNext = step > 0 ? first <= last : first >= last;
        this.next = hasNext ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public int nextInt() {
        int value = next;
        if (value == last) {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            hasNext = false;
        } else {
            next += step;
        }
        return value;
    }
}
