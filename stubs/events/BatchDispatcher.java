// Stand-in for React Native's FabricEventDispatcher: its batch listeners and schedule flag.
package events;

import java.util.ArrayList;
import java.util.List;

public class BatchDispatcher {
    public boolean dispatchScheduled;
    public final List<BatchListener> listeners = new ArrayList<>();
}
