// Stand-in for Firebase Crashlytics' deferred analytics proxy: b the breadcrumb source, c the handlers
// kept until a real source comes.
package K7;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public N7.b_2 b = new N7.c_2();
    public final List c = new ArrayList();

    /** Analytics came: its source takes the handlers kept so far. */
    public synchronized void a(N7.b_2 source) {
        b = source;
        for (Object handler : c) {
            source.e((N7.a_2) handler);
        }
        c.clear();
    }
}
