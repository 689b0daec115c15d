// Stand-in for AndroidX arch core's Function: maps one value to another.
package functions;

public interface Function<I, O> {
    O apply(I input);
}
