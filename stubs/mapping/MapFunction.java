// Stand-in for AndroidX arch core's Function.
package mapping;

public interface MapFunction {
    Object apply(Object input);
}
