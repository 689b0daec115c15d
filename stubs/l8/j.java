// Stand-in for Firestore's EventManager (shrunk name): listeners by query, and the sync engine.
package l8;

import java.util.ArrayList;
import java.util.HashMap;

public class j {
    public final HashMap<w_2, d_2> b = new HashMap<>();
    public final A_2 a;

    public j(A_2 a) {
        this.a = a;
    }

    public static final class d_2 {
        public final ArrayList<x_2> a = new ArrayList<>();
    }

    public enum b_2 {
        TERMINATE_LOCAL_LISTEN_AND_REQUIRE_WATCH_DISCONNECTION, TERMINATE_LOCAL_LISTEN_ONLY,
        REQUIRE_WATCH_DISCONNECTION_ONLY, NO_ACTION_REQUIRED
    }
}
