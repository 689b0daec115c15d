package app.task;

/**
 * Gives the size a cache charges for one value.
 */
public interface SizeCalculator {
    int sizeOf(Object value);
}
