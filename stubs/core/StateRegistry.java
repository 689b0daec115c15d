// Stand-in for CameraX's observer map of camera states.
package core;

import states.CameraStates;

public final class StateRegistry {
    private StateRegistry() {
    }

    public interface Observer {
        void onChanged(CameraStates.Snapshot snapshot);
    }
}
