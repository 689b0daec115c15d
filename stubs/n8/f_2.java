// Stand-in for Firestore's IndexManager (shrunk name): the field indexes it holds.
package n8;

import java.util.ArrayList;
import java.util.List;

public class f_2 {
    public final List<Object> fieldIndexes = new ArrayList<>();

    public void f() {
        fieldIndexes.clear();
    }
}
