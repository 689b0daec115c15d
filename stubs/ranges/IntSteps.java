// Stand-in for Kotlin's IntProgression: ints from first to last by a step.
package ranges;

public interface IntSteps extends Iterable<Integer> {
}
