// Stand-in for a library's deferred-work holder: flush runs what was deferred.
package deferred;

import java.util.ArrayList;
import java.util.List;

public class Deferrer {
    public final List<Runnable> deferred = new ArrayList<>();

    public static void flush(Deferrer deferrer) {
        List<Runnable> work = new ArrayList<>(deferrer.deferred);
        deferrer.deferred.clear();
        for (Runnable runnable : work) {
            runnable.run();
        }
    }
}
