/*
 * Adapts a KindedFunction to Comparator. The function must return a Number, whose int value
 * becomes the comparison result.
 */
package app.runtime;

import java.util.Comparator;

public final class FunctionComparator implements Comparator {
    public final KindedFunction function;

    public FunctionComparator(KindedFunction function) {
        this.function = function;
    }

    @Override
    public final int compare(Object first, Object second) {
        return ((Number) this.function.invoke(first, second)).intValue();
    }
}
