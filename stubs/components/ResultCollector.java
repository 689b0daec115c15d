// Stand-in for Firebase components' LazySet: providers queued until the set resolves.
package components;

import java.util.HashSet;
import java.util.Set;

public class ResultCollector {
    public Set<Object> resolved;
    public final Set<Object> pending = new HashSet<>();
}
