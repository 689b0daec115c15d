// Stand-in for Firestore's MutationBatch (shrunk name): a its id, d its mutations, b the keys they change.
package p8;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class g_2 {
    public final int a;
    public final List<f_2> d;

    public g_2(int batchId, List<f_2> mutations) {
        this.a = batchId;
        this.d = mutations;
    }

    public Set<o8.i_2> b() {
        Set<o8.i_2> keys = new HashSet<>();
        for (f_2 mutation : d) {
            keys.add(mutation.a);
        }
        return keys;
    }
}
