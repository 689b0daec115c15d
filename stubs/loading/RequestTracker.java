// Stand-in for a tracker that receives load results.
package loading;

import results.LoadResult;

import java.util.ArrayList;
import java.util.List;

public class RequestTracker {
    public final List<LoadResult> results = new ArrayList<>();

    public void handle(LoadResult result) {
        results.add(result);
    }
}
