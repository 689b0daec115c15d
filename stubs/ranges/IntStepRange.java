// Stand-in for Kotlin's IntRange / IntProgression: first to last by step.
package ranges;

import java.util.Iterator;

public class IntStepRange implements IntSteps {
    public final int first;
    public final int last;
    public final int step;

    public IntStepRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntStepIterator(first, last, step);
    }
}
