// Stand-in for Google Analytics for Firebase's flag registry (invented package): every flag defined.
package ads.tasks;

import java.util.ArrayList;
import java.util.List;

public final class StatFlags {
    public static final List all = new ArrayList();

    private StatFlags() {}
}
