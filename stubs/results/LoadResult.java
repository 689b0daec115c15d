// Stand-in for a load result.
package results;

public class LoadResult {
}
