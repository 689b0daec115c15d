// Stand-in for a worker's result.
package common;

public class Outcome {
}
