// Stand-in for Firestore's MutationResult (shrunk name): b its transform results.
package p8;

import java.util.List;

public class h_2 {
    public final List<Object> b;

    public h_2(List<Object> transformResults) {
        this.b = transformResults;
    }
}
