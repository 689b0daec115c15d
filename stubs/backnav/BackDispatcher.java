// Stand-in for AndroidX Activity's ComponentActivity: the back dispatchers it observes.
package backnav;

import java.util.ArrayList;
import java.util.List;

public class BackDispatcher {
    public final List<BackCallback> observed = new ArrayList<>();

    public void addObserverForBackInvoker(BackCallback dispatcher) {
        observed.add(dispatcher);
    }
}
